package net.teltelin.procedures;

import net.neoforged.fml.ModList;

public class FlashlightInstaledProcedure {
	public static boolean execute() {
		// True when the mod with this id is loaded.
		return ModList.get().isLoaded("flashlight");
	}
}
