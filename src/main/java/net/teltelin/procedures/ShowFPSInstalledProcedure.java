/*
 * Returns true when a mod is loaded under either of two mod ids.
 */
package net.teltelin.procedures;

import net.neoforged.fml.ModList;

public class ShowFPSInstalledProcedure {
	public static boolean execute() {
		return ModList.get().isLoaded("showfps") || ModList.get().isLoaded("ShowFPS");
	}
}
