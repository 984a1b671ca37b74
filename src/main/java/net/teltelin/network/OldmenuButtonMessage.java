/*
 * Carries a button press from OldmenuScreen to the server and runs it on the game thread, passing
 * every id to the shared version-page handler. The payload is four ints: buttonID, x, y, z.
 */
package net.teltelin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.teltelin.TeltelinMod;

/**
 * A press on a OldmenuScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record OldmenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifier the payload is registered and matched under; it must be unique among the mod's
	 * payloads.
	 */
	public static final Type<OldmenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "oldmenu_buttons"));
	/**
	 * Four ints encoded and decoded in the order buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, OldmenuButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, OldmenuButtonMessage::buttonID,
			ByteBufCodecs.INT, OldmenuButtonMessage::x, ByteBufCodecs.INT, OldmenuButtonMessage::y, ByteBufCodecs.INT, OldmenuButtonMessage::z, OldmenuButtonMessage::new);

	@Override
	public Type<OldmenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final OldmenuButtonMessage message, final IPayloadContext context) {
		// Queues the call onto the main server thread, with context.player() as the sender.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// This screen adds no ids of its own, so the shared version page covers every press.
		SharedButtons.versionPage(entity, buttonID, x, y, z);
	}
}
