/*
 * Returns true when vingtUn or vingt is set, and false for a null entity.
 */
package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.teltelin.network.TeltelinModVariables;

public class VersionSlendermanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This is equivalent to vingtUn || vingt, so any of the other four flags alone gives
		// false.
		return (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingtUn ? true : (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingt;
	}
}
