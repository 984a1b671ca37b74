/*
 * Returns true when a mod is loaded under either of two mod ids.
 */
package net.teltelin.procedures;

import net.neoforged.fml.ModList;

public class MflashlightProcedure {
	public static boolean execute() {
		return ModList.get().isLoaded("MCrowners Flashlight") || ModList.get().isLoaded("mcrowners_flashlight");
	}
}
