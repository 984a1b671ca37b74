/*
 * Carries a button press from PaladiumsettingsScreen to the server and runs it on the game thread
 * through the shared settings-page handler. Four ints go over the wire in fixed order: buttonID,
 * x, y, z.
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
 * A press on a PaladiumsettingsScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record PaladiumsettingsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifier the payload is registered and matched under; it must differ from every other
	 * payload's id.
	 */
	public static final Type<PaladiumsettingsButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "paladiumsettings_buttons"));
	/**
	 * Writes and reads the four ints in the listed order, then rebuilds the record through its
	 * constructor.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, PaladiumsettingsButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, PaladiumsettingsButtonMessage::buttonID,
			ByteBufCodecs.INT, PaladiumsettingsButtonMessage::x, ByteBufCodecs.INT, PaladiumsettingsButtonMessage::y, ByteBufCodecs.INT, PaladiumsettingsButtonMessage::z, PaladiumsettingsButtonMessage::new);

	@Override
	public Type<PaladiumsettingsButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final PaladiumsettingsButtonMessage message, final IPayloadContext context) {
		// The network thread only queues the work. It runs on the main server thread, with
		// context.player() as the presser.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Every id goes to SharedButtons.settingsPage; there is no screen-specific branch here.
		SharedButtons.settingsPage(entity, buttonID, x, y, z);
	}
}
