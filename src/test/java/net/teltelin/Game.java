package net.teltelin;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * The stand-in game, with this mod loaded from the class path and other mods installed as jars
 * that hold only their neoforge.mods.toml, played through its commands. Positions are given on
 * the screens' 500 x 300 panel, whose corner is at (70, 30) in the window.
 */
final class Game {
	private final Main main;
	String frame;

	private Game(Main main) {
		this.main = main;
		this.frame = main.command("show");
	}

	static Game start(Path gameDir, String... installedModIds) throws IOException {
		Files.createDirectories(gameDir.resolve("mods"));
		for (String modId : installedModIds) {
			try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(gameDir.resolve("mods/" + modId + ".jar")))) {
				jar.putNextEntry(new JarEntry("META-INF/neoforge.mods.toml"));
				jar.write(("[[mods]]\nmodId=\"" + modId + "\"\n").getBytes(UTF_8));
			}
		}
		return new Game(Main.start(gameDir));
	}

	/** Clicks a little inside the corner of the widget at this panel position. */
	Game click(int panelX, int panelY) {
		frame = main.command("click " + (70 + panelX + 5) + " " + (30 + panelY + 5));
		return this;
	}

	Game show() {
		frame = main.command("show");
		return this;
	}

	Game key(int code) {
		frame = main.command("key " + code);
		return this;
	}

	/** The open screen's class, or "none". */
	String screen() {
		return frame.lines().filter(line -> line.startsWith("screen ") || line.equals("no screen")).findFirst().orElseThrow()
				.replaceAll("^screen (\\w+)Screen .*", "$1").replace("no screen", "none");
	}

	boolean shows(String line) {
		return frame.lines().anyMatch(line::equals);
	}

	ServerPlayer serverPlayer() {
		return Minecraft.getInstance().getSingleplayerServer().player;
	}

	Player clientPlayer() {
		return Minecraft.getInstance().player;
	}
}
