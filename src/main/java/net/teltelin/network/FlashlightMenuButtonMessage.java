/*
 * Carries a button press from FlashlightMenuScreen to the server and runs it there on the game
 * thread, passing every id to the shared settings-page handler. The payload is four ints:
 * buttonID, x, y, z.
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
 * A press on a FlashlightMenuScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record FlashlightMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifier the payload is registered and matched under; it must be unique among the mod's
	 * payloads.
	 */
	public static final Type<FlashlightMenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "flashlight_menu_buttons"));
	/**
	 * Encodes and decodes the four ints in the listed order, then rebuilds the record through its
	 * constructor.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, FlashlightMenuButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, FlashlightMenuButtonMessage::buttonID,
			ByteBufCodecs.INT, FlashlightMenuButtonMessage::x, ByteBufCodecs.INT, FlashlightMenuButtonMessage::y, ByteBufCodecs.INT, FlashlightMenuButtonMessage::z, FlashlightMenuButtonMessage::new);

	@Override
	public Type<FlashlightMenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final FlashlightMenuButtonMessage message, final IPayloadContext context) {
		// Queues the press onto the main server thread, where menus may be opened, with
		// context.player() as the sender.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// No screen-specific ids: the settings page shared with the other settings screens covers
		// every button here.
		SharedButtons.settingsPage(entity, buttonID, x, y, z);
	}
}
