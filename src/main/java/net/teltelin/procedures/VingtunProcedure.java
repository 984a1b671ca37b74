/*
 * Reports the vingtUn flag from the entity's synced player variables, or false when the entity is
 * null.
 */
package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.teltelin.network.TeltelinModVariables;

public class VingtunProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(TeltelinModVariables.PLAYER_VARIABLES)).vingtUn;
	}
}
