/*
 * Carries a button press from QuatorzeScreen to the server and runs it on the game thread, passing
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
 * A press on a QuatorzeScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record QuatorzeButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifier for registering and matching this payload; it must not repeat another payload's
	 * id.
	 */
	public static final Type<QuatorzeButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "quatorze_buttons"));
	/**
	 * Four ints encoded and decoded in the order buttonID, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, QuatorzeButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, QuatorzeButtonMessage::buttonID,
			ByteBufCodecs.INT, QuatorzeButtonMessage::x, ByteBufCodecs.INT, QuatorzeButtonMessage::y, ByteBufCodecs.INT, QuatorzeButtonMessage::z, QuatorzeButtonMessage::new);

	@Override
	public Type<QuatorzeButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final QuatorzeButtonMessage message, final IPayloadContext context) {
		// Queued onto the main server thread, with context.player() as the player who pressed.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// No ids of its own: every press goes to SharedButtons.versionPage unchanged.
		SharedButtons.versionPage(entity, buttonID, x, y, z);
	}
}
