/*
 * Carries a button press from ModsSettingsMenuScreen to the server and dispatches it by id on the
 * game thread. Unlike the other screens, it uses no shared handler. Ids 0, 2, 5, 6, 8, 10, 11 and
 * 12 each run an Open…Procedure with the world, position and player. Id 3 runs
 * LinkDiscordProcedure with no arguments, and any other id does nothing.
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
import net.teltelin.procedures.LinkDiscordProcedure;
import net.teltelin.procedures.OpenCameracraftmenuProcedure;
import net.teltelin.procedures.OpenFlashlightMenuProcedure;
import net.teltelin.procedures.OpenHerobrinemenuProcedure;
import net.teltelin.procedures.OpenModsSettingsMenuProcedure;
import net.teltelin.procedures.OpenPaladiumsettingsProcedure;
import net.teltelin.procedures.OpenShopmenuProcedure;
import net.teltelin.procedures.OpenSlendermansettingsProcedure;
import net.teltelin.procedures.OpenTelteLinMenuProcedure;

/**
 * A press on a ModsSettingsMenuScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record ModsSettingsMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Registered payload identifier; it must be unique among the mod's payloads.
	 */
	public static final Type<ModsSettingsMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "mods_settings_menu_buttons"));
	/**
	 * Four ints in order buttonID, x, y, z, written and read in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ModsSettingsMenuButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, ModsSettingsMenuButtonMessage::buttonID,
			ByteBufCodecs.INT, ModsSettingsMenuButtonMessage::x, ByteBufCodecs.INT, ModsSettingsMenuButtonMessage::y, ByteBufCodecs.INT, ModsSettingsMenuButtonMessage::z, ModsSettingsMenuButtonMessage::new);

	@Override
	public Type<ModsSettingsMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ModsSettingsMenuButtonMessage message, final IPayloadContext context) {
		// Queued onto the main server thread so the procedures can open menus, with
		// context.player() as the presser.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Level of the pressing player, passed to every Open…Procedure below.
		Level world = entity.level();
		// The checks are separate ifs, each matching a single id. Ids 1, 4, 7 and 9 have no
		// branch, so those presses do nothing on this side.
		if (buttonID == 0) {
			OpenShopmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenModsSettingsMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			// Runs with no player or position, unlike every other branch here.
			LinkDiscordProcedure.execute();
		}
		if (buttonID == 5) {
			OpenTelteLinMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenFlashlightMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenHerobrinemenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 10) {
			OpenCameracraftmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {
			OpenPaladiumsettingsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 12) {
			OpenSlendermansettingsProcedure.execute(world, x, y, z, entity);
		}
	}
}
