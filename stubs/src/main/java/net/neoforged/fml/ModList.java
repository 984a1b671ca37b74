// Stand-in for NeoForge's ModList (stubs/, not NeoForge's code): the ids of the loaded mods.
package net.neoforged.fml;

import java.util.Set;

public class ModList {
	private static ModList instance = new ModList(Set.of());
	private final Set<String> modIds;

	public ModList(Set<String> modIds) {
		this.modIds = modIds;
	}

	public static ModList get() {
		return instance;
	}

	static void set(ModList modList) {
		instance = modList;
	}

	public boolean isLoaded(String modId) {
		return modIds.contains(modId);
	}
}
