/*
 * Returns true when vingt or dixneuf is set, and false for a null entity.
 */
package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.teltelin.network.TeltelinModVariables;

public class VersionsethomeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// vingtUn is not consulted here, so vingtUn alone gives false.
		return (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingt
				|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).dixneuf;
	}
}
