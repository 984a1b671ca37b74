/*
 * Carries a button press from SeizeScreen to the server and dispatches it by id on the game
 * thread. SharedButtons.versionPage runs first for every id. Id 10 then runs
 * OpenFlashlightMenuProcedure with the world, position and player, while ids 14 and 15 run the two
 * argument-free web procedures. That is the same set as DixseptiemeButtonMessage, with the web ids
 * one higher.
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
import net.teltelin.procedures.JammyfurnitureWEBProcedure;
import net.teltelin.procedures.OpenFlashlightMenuProcedure;
import net.teltelin.procedures.ShowFPSWebsiteProcedure;

/**
 * A press on a SeizeScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record SeizeButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Registered payload identifier; it must be unique among the mod's payloads.
	 */
	public static final Type<SeizeButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "seize_buttons"));
	/**
	 * Four ints in order buttonID, x, y, z, written and read back in that order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SeizeButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, SeizeButtonMessage::buttonID,
			ByteBufCodecs.INT, SeizeButtonMessage::x, ByteBufCodecs.INT, SeizeButtonMessage::y, ByteBufCodecs.INT, SeizeButtonMessage::z, SeizeButtonMessage::new);

	@Override
	public Type<SeizeButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SeizeButtonMessage message, final IPayloadContext context) {
		// Defers the work to the main server thread, with context.player() as the presser.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Level of the pressing player, needed only by the flashlight branch.
		Level world = entity.level();
		// Runs for every id ahead of the checks below, which are independent ifs each matching a
		// single id.
		SharedButtons.versionPage(entity, buttonID, x, y, z);
		if (buttonID == 10) {
			OpenFlashlightMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {
			// Id 14 here, where DixseptiemeButtonMessage uses 13 for the same procedure.
			ShowFPSWebsiteProcedure.execute();
		}
		if (buttonID == 15) {
			JammyfurnitureWEBProcedure.execute();
		}
	}
}
