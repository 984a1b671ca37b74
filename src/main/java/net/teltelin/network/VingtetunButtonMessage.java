/*
 * Carries a button press from the Vingtetun page as four ints and runs its action for the sending
 * player. The server runs it from handleData; on the client the screen calls handleButtonAction
 * directly. It does not call SharedButtons.versionPage: ids 0 to 2 match that method's first
 * three, but 3 applies the page's checkboxes instead of opening the Vingt page, and 4 onward open
 * the mods' menus. Each id is tested against one fixed value, so ids 6 to 10 and any id above 17
 * run nothing.
 */
package net.teltelin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.teltelin.TeltelinMod;
import net.teltelin.procedures.ApplycheckboxProcedure;
import net.teltelin.procedures.JammyfurnitureWEBProcedure;
import net.teltelin.procedures.LinkDiscordProcedure;
import net.teltelin.procedures.MflashlightWebProcedure;
import net.teltelin.procedures.OpenCameracraftmenuProcedure;
import net.teltelin.procedures.OpenFlashlightMenuProcedure;
import net.teltelin.procedures.OpenHerobrinemenuProcedure;
import net.teltelin.procedures.OpenModsSettingsMenuProcedure;
import net.teltelin.procedures.OpenPaladiumsettingsProcedure;
import net.teltelin.procedures.OpenShopmenuProcedure;
import net.teltelin.procedures.OpenSlendermansettingsProcedure;
import net.teltelin.procedures.ShowFPSWebsiteProcedure;
import net.teltelin.procedures.WindowscomputerProcedure;
import net.teltelin.world.inventory.VingtetunMenu;

/**
 * A press on a VingtetunScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record VingtetunButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<VingtetunButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "vingtetun_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, VingtetunButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, VingtetunButtonMessage::buttonID,
			ByteBufCodecs.INT, VingtetunButtonMessage::x, ByteBufCodecs.INT, VingtetunButtonMessage::y, ByteBufCodecs.INT, VingtetunButtonMessage::z, VingtetunButtonMessage::new);

	@Override
	public Type<VingtetunButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final VingtetunButtonMessage message, final IPayloadContext context) {
		// The call is queued onto the main thread, with the sending player as entity.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenShopmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenModsSettingsMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			LinkDiscordProcedure.execute();
		}
		if (buttonID == 3) {
			// Passes guistate, which is read through the VingtetunMenu class rather than from this
			// press's menu, so the procedure sees whatever that static field holds when the press
			// is handled.
			ApplycheckboxProcedure.execute(world, x, y, z, entity, VingtetunMenu.guistate);
		}
		if (buttonID == 4) {
			OpenFlashlightMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenSlendermansettingsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {
			OpenCameracraftmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 12) {
			OpenHerobrinemenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {
			OpenPaladiumsettingsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {
			// Ids 14 to 17 call procedures that take no world, position or player.
			JammyfurnitureWEBProcedure.execute();
		}
		if (buttonID == 15) {
			ShowFPSWebsiteProcedure.execute();
		}
		if (buttonID == 16) {
			MflashlightWebProcedure.execute();
		}
		if (buttonID == 17) {
			WindowscomputerProcedure.execute();
		}
	}
}
