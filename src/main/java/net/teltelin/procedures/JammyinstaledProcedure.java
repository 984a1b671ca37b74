/*
 * Returns true when a mod is loaded under either of two mod ids.
 */
package net.teltelin.procedures;

import net.neoforged.fml.ModList;

public class JammyinstaledProcedure {
	public static boolean execute() {
		return ModList.get().isLoaded("VanillaDeco") || ModList.get().isLoaded("jammy_furniture");
	}
}
