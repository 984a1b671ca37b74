/*
 * Returns the vingt flag alone, so vingtUn set by itself yields false; a null entity yields false.
 */
package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.teltelin.network.TeltelinModVariables;

public class VersionnametageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingt;
	}
}
