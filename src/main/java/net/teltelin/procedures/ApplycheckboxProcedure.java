/*
 * Copies the six checkbox states from an open screen into the player's synced variables, then
 * reopens the same menu at the given position. The screen's widgets arrive in guistate keyed as
 * "checkbox:<name>", and each selected box sets its matching flag to true while a missing or
 * unticked box sets it to false. Every flag is written and synced in a fixed order. The current
 * container is then closed, and on the server a VingtetunMenu is opened at the block position
 * taken from x, y and z. The Version* and per-flag procedures read these flags back.
 */
package net.teltelin.procedures;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.teltelin.network.TeltelinModVariables;
import net.teltelin.world.inventory.VingtetunMenu;

public class ApplycheckboxProcedure {
	/**
	 * Returns at once, with no flag changed, when entity or guistate is null. Any other entity
	 * type still has its flags written, but only a ServerPlayer gets the menu reopened.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A key missing from guistate counts as unticked, so the flag becomes false. A value
		// stored under the key must be a Checkbox, or the cast throws ClassCastException and no
		// later flag is written.
		if (guistate.containsKey("checkbox:vingteUn") ? ((Checkbox) guistate.get("checkbox:vingteUn")).selected() : false) {
			{
				// Each branch fetches the attachment again, sets one field and syncs at once. A
				// call therefore performs six syncs, one per flag, whether or not any value
				// changed.
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.vingtUn = true;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.vingtUn = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Same pattern for vingt; its state is independent of vingtUn, so both can be true at
		// once.
		if (guistate.containsKey("checkbox:vingt") ? ((Checkbox) guistate.get("checkbox:vingt")).selected() : false) {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.vingt = true;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.vingt = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		if (guistate.containsKey("checkbox:dixneuf") ? ((Checkbox) guistate.get("checkbox:dixneuf")).selected() : false) {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.dixneuf = true;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.dixneuf = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		if (guistate.containsKey("checkbox:dixhuit") ? ((Checkbox) guistate.get("checkbox:dixhuit")).selected() : false) {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.dixhuit = true;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.dixhuit = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		// The seize and quatorze boxes are handled like the others; several Version procedures
		// read only these two flags beyond the first four.
		if (guistate.containsKey("checkbox:seize") ? ((Checkbox) guistate.get("checkbox:seize")).selected() : false) {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.seize = true;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.seize = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		if (guistate.containsKey("checkbox:quatorze") ? ((Checkbox) guistate.get("checkbox:quatorze")).selected() : false) {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.quatorze = true;
				_vars.syncPlayerVariables(entity);
			}
		} else {
			{
				TeltelinModVariables.PlayerVariables _vars = entity.getData(TeltelinModVariables.PLAYER_VARIABLES);
				_vars.quatorze = false;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Closing the open container before openMenu means the flags above are all stored before
		// the player sees the reopened screen.
		if (entity instanceof Player _player)
			_player.closeContainer();
		// On a client-side player nothing is reopened, because openMenu is only reachable through
		// ServerPlayer.
		if (entity instanceof ServerPlayer _ent) {
			// BlockPos.containing floors each coordinate, so for example (10.7, 64.0, -3.2)
			// becomes (10, 64, -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Vingtetun");
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					// Returning false opts out of the client-side closing step when this menu
					// opens, since the container was already closed explicitly above.
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The new menu gets the same block position that is passed to openMenu,
					// written into a fresh unpooled buffer.
					return new VingtetunMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
