/*
 * Carries a button press from CameracraftmenuScreen to the server and runs it there on the game
 * thread. The payload is four ints in fixed order: buttonID, x, y, z. Every id goes to the shared
 * settings-page handler.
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
 * A press on a CameracraftmenuScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record CameracraftmenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifier the payload is registered and matched under; it must not equal any other
	 * payload's id.
	 */
	public static final Type<CameracraftmenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "cameracraftmenu_buttons"));
	/**
	 * Writes the four ints in the listed order and reads them back in that order into the record
	 * constructor. A new record field is sent only if it is added here too.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, CameracraftmenuButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, CameracraftmenuButtonMessage::buttonID,
			ByteBufCodecs.INT, CameracraftmenuButtonMessage::x, ByteBufCodecs.INT, CameracraftmenuButtonMessage::y, ByteBufCodecs.INT, CameracraftmenuButtonMessage::z, CameracraftmenuButtonMessage::new);

	@Override
	public Type<CameracraftmenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final CameracraftmenuButtonMessage message, final IPayloadContext context) {
		// The network thread only queues the call. handleButtonAction then runs on the main server
		// thread, where world changes and menu opening are allowed, with context.player() as the
		// sender.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// This screen has no buttons of its own beyond the shared settings page, so every id is
		// passed on unchanged.
		SharedButtons.settingsPage(entity, buttonID, x, y, z);
	}
}
