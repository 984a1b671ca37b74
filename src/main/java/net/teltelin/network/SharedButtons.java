/*
 * Maps a button id to the procedure it runs, for the two button layouts that more than one page
 * uses, so those pages' ButtonMessages call one method instead of repeating the branches. Each
 * method reads the player's level once and then tests the id against each value in turn. An id
 * that matches no branch runs nothing, so a page can give its own buttons higher ids and check
 * them after the call.
 */
package net.teltelin.network;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.teltelin.procedures.LinkDiscordProcedure;
import net.teltelin.procedures.OpenDixhuitProcedure;
import net.teltelin.procedures.OpenDixneufProcedure;
import net.teltelin.procedures.OpenDixseptiemeProcedure;
import net.teltelin.procedures.OpenModsSettingsMenuProcedure;
import net.teltelin.procedures.OpenQuatorzeProcedure;
import net.teltelin.procedures.OpenSeizeProcedure;
import net.teltelin.procedures.OpenShopmenuProcedure;
import net.teltelin.procedures.OpenTelteLinMenuProcedure;
import net.teltelin.procedures.OpenVingtProcedure;
import net.teltelin.procedures.OpenVingtetunProcedure;

/** The buttons that several screens share, under the same ids; their ButtonMessages hand them here. */
final class SharedButtons {
	/**
	 * Holds only static methods, so no instance is ever made.
	 */
	private SharedButtons() {
	}

	/** A mod's settings page: leave (0) and leave1 (1). */
	static void settingsPage(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Ids other than 0 and 1 fall through both branches; for example, id 2 runs nothing here.
		if (buttonID == 0) {
			OpenModsSettingsMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenTelteLinMenuProcedure.execute(world, x, y, z, entity);
		}
	}

	/** A version page: the shop, the mods settings, the invite, the six version buttons and the 1.21 page (0 to 9). */
	static void versionPage(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The branches are separate ifs, not else-ifs, but each tests a different value, so one
		// press runs at most one procedure.
		if (buttonID == 0) {
			OpenShopmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenModsSettingsMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			// The invite gets no world, position or player, so nothing about the press reaches it.
			LinkDiscordProcedure.execute();
		}
		if (buttonID == 3) {
			OpenVingtProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenDixneufProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenDixhuitProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenDixseptiemeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenSeizeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenQuatorzeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenVingtetunProcedure.execute(world, x, y, z, entity);
		}
	}
}
