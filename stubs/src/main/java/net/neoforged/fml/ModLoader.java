// Stand-in for NeoForge's mod loader (stubs/, not NeoForge's code). A mod is a jar in the mods
// folder, or a folder or jar on the class path, holding META-INF/neoforge.mods.toml; a jar that
// holds only that file counts as an installed mod. The loader constructs each @Mod class with its
// mod's bus, adds the @EventBusSubscriber classes to that bus or to the game's, and fires the
// events of loading on each mod's bus.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Unlike NeoForge's loader, this one fires only RegisterEvent, RegisterPayloadHandlersEvent and
 * RegisterMenuScreensEvent. It reads only the en_us language files, and it gives each file one bus
 * rather than giving each mod id its own bus.
 */
public final class ModLoader {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";

	private ModLoader() {
	}

	public static void load(Path modsFolder, Minecraft minecraft) throws IOException {
		List<Path> files = new ArrayList<>();
		for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources(MODS_TOML)))
			files.add(classPathRoot(toml));
		List<URL> jars = new ArrayList<>();
		if (Files.isDirectory(modsFolder)) {
			try (Stream<Path> paths = Files.list(modsFolder)) {
				for (Path jar : paths.filter(path -> path.toString().endsWith(".jar")).sorted().toList()) {
					files.add(jar);
					jars.add(jar.toUri().toURL());
				}
			}
		}
		ClassLoader loader = new URLClassLoader(jars.toArray(URL[]::new), ModLoader.class.getClassLoader());
		minecraft.setResources(loader);
		Set<String> modIds = new HashSet<>();
		Map<String, String> texts = new HashMap<>();
		List<IEventBus> modBuses = new ArrayList<>();
		for (Path file : files) {
			try (FileSystem jar = Files.isDirectory(file) ? null : FileSystems.newFileSystem(file)) {
				Path root = jar == null ? file : jar.getPath("/");
				if (!Files.exists(root.resolve(MODS_TOML)))
					continue;
				try (Reader reader = Files.newBufferedReader(root.resolve(MODS_TOML))) {
					List<Config> mods = new TomlParser().parse(reader).get("mods");
					mods.forEach(mod -> modIds.add(mod.get("modId")));
				}
				texts.putAll(readTexts(root));
				IEventBus modBus = IEventBus.create();
				modBuses.add(modBus);
				for (Class<?> type : classes(root, loader))
					attach(type, modBus, minecraft.getSingleplayerServer().eventBus);
			}
		}
		ModList.set(new ModList(modIds));
		Language.inject(new Language(texts));
		for (IEventBus modBus : modBuses) {
			modBus.post(new RegisterEvent());
			modBus.post(new RegisterPayloadHandlersEvent(minecraft.connection));
			modBus.post(new RegisterMenuScreensEvent(minecraft.menuScreens));
		}
	}

	private static Path classPathRoot(URL toml) throws IOException {
		try {
			if (toml.getProtocol().equals("jar"))
				return Paths.get(new URL(toml.getPath().substring(0, toml.getPath().indexOf("!/"))).toURI());
			return Paths.get(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException e) {
			throw new IOException(e);
		}
	}

	private static Map<String, String> readTexts(Path root) throws IOException {
		Map<String, String> texts = new HashMap<>();
		Path assets = root.resolve("assets");
		if (!Files.isDirectory(assets))
			return texts;
		try (Stream<Path> namespaces = Files.list(assets)) {
			for (Path lang : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
				try (Reader reader = Files.newBufferedReader(lang)) {
					texts.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {
					}.getType()));
				}
			}
		}
		return texts;
	}

	private static List<Class<?>> classes(Path root, ClassLoader loader) throws IOException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> paths = Files.walk(root)) {
			for (Path path : paths.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(path).toString().replace('/', '.');
				try {
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				} catch (ClassNotFoundException e) {
					throw new IOException(e);
				}
			}
		}
		return classes;
	}

	private static void attach(Class<?> type, IEventBus modBus, IEventBus gameBus) {
		EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
		if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
			(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
		if (type.isAnnotationPresent(Mod.class)) {
			try {
				// A @Mod class is built only through a constructor that takes just the mod bus.
				// NeoForge also accepts constructors that take the mod container or the dist.
				type.getConstructor(IEventBus.class).newInstance(modBus);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct mod " + type.getName(), e);
			}
		}
	}
}
