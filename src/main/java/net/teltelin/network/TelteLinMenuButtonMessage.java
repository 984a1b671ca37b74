/*
 * Carries a main-menu button press as four ints and runs its action for the sending player. The
 * server runs it from handleData; on the client the screen calls handleButtonAction directly. The
 * main menu numbers its buttons differently from the version pages: the mods settings are 2 here
 * and 1 there, and the invite is 5 here and 2 there. It therefore checks its own ids instead of
 * calling SharedButtons.versionPage.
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
import net.teltelin.procedures.OpenModsSettingsMenuProcedure;
import net.teltelin.procedures.OpenShopmenuProcedure;

/**
 * A press on a TelteLinMenuScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record TelteLinMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<TelteLinMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "telte_lin_menu_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, TelteLinMenuButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, TelteLinMenuButtonMessage::buttonID,
			ByteBufCodecs.INT, TelteLinMenuButtonMessage::x, ByteBufCodecs.INT, TelteLinMenuButtonMessage::y, ByteBufCodecs.INT, TelteLinMenuButtonMessage::z, TelteLinMenuButtonMessage::new);

	@Override
	public Type<TelteLinMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final TelteLinMenuButtonMessage message, final IPayloadContext context) {
		// The call is queued onto the main thread, with the sending player as entity.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Only 0, 2 and 5 act; any other id runs nothing here.
		if (buttonID == 0) {
			OpenShopmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			OpenModsSettingsMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			LinkDiscordProcedure.execute();
		}
	}
}
