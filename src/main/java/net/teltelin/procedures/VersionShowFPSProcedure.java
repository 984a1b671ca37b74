/*
 * Returns true when any of vingtUn, vingt, dixneuf, dixhuit or quatorze is set, and false for a
 * null entity.
 */
package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.teltelin.network.TeltelinModVariables;

public class VersionShowFPSProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Grouped as (vingtUn || vingt) ? true : (dixneuf || dixhuit || quatorze), so quatorze
		// alone gives true and seize alone gives false.
		return (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingtUn
				|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingt ? true : (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).dixneuf
						|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).dixhuit
						|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).quatorze ? true : false;
	}
}
