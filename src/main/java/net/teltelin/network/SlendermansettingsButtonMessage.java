/*
 * Carries a Slenderman settings button press as four ints and runs its action for the sending
 * player. handleButtonAction passes every id straight to SharedButtons.settingsPage. The codec's
 * field order, buttonID then x, y and z, matches the record's components.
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
 * A press on a SlendermansettingsScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record SlendermansettingsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * This path keeps this payload's type distinct from the other pages' messages.
	 */
	public static final Type<SlendermansettingsButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "slendermansettings_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SlendermansettingsButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, SlendermansettingsButtonMessage::buttonID,
			ByteBufCodecs.INT, SlendermansettingsButtonMessage::x, ByteBufCodecs.INT, SlendermansettingsButtonMessage::y, ByteBufCodecs.INT, SlendermansettingsButtonMessage::z, SlendermansettingsButtonMessage::new);

	@Override
	public Type<SlendermansettingsButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SlendermansettingsButtonMessage message, final IPayloadContext context) {
		// The call is queued onto the main thread, and context.player() is the sender, so any menu
		// opens for them.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only ids 0 and 1 act; any other id runs nothing.
		SharedButtons.settingsPage(entity, buttonID, x, y, z);
	}
}
