/*
 * Returns true when any of vingtUn, vingt, dixneuf or dixhuit is set, and false for a null entity.
 */
package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.teltelin.network.TeltelinModVariables;

public class VersionpaladiumProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The ternaries reduce to vingtUn || vingt || dixneuf || dixhuit, so only seize or only
		// quatorze set gives false.
		return (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingtUn
				|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingt ? true : (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).dixneuf
						|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).dixhuit ? true : false;
	}
}
