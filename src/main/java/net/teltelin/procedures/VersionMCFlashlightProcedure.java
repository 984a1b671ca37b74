/*
 * Returns true when any of vingtUn, vingt, dixneuf, dixhuit, quatorze or seize is set, and false
 * for a null entity.
 */
package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.teltelin.network.TeltelinModVariables;

public class VersionMCFlashlightProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// This accepts all six flags, grouped as (vingtUn || vingt) ? true : (dixneuf || dixhuit
		// || quatorze || seize). It gives false only when every flag is false.
		return (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingtUn
				|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingt ? true : (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).dixneuf
						|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).dixhuit
						|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).quatorze
						|| (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).seize ? true : false;
	}
}
