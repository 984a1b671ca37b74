/*
 * Carries a button press from DixhuitScreen to the server and dispatches it by id on the game
 * thread. SharedButtons.versionPage handles the shared page first. Ids 10 and 14 to 18 then run
 * this screen's own procedures. Four of those take the world, position and player; the two web
 * procedures take nothing.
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
import net.teltelin.procedures.OpenCameracraftmenuProcedure;
import net.teltelin.procedures.OpenFlashlightMenuProcedure;
import net.teltelin.procedures.OpenHerobrinemenuProcedure;
import net.teltelin.procedures.OpenPaladiumsettingsProcedure;
import net.teltelin.procedures.ShowFPSWebsiteProcedure;

/**
 * A press on a DixhuitScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record DixhuitButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Registered payload identifier; it must be unique among the mod's payloads.
	 */
	public static final Type<DixhuitButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "dixhuit_buttons"));
	/**
	 * Four ints in order buttonID, x, y, z, encoded and decoded in that same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DixhuitButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, DixhuitButtonMessage::buttonID,
			ByteBufCodecs.INT, DixhuitButtonMessage::x, ByteBufCodecs.INT, DixhuitButtonMessage::y, ByteBufCodecs.INT, DixhuitButtonMessage::z, DixhuitButtonMessage::new);

	@Override
	public Type<DixhuitButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DixhuitButtonMessage message, final IPayloadContext context) {
		// Queued onto the main server thread so the procedures can open menus and touch the world,
		// with context.player() as the presser.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Level of the pressing player, passed to the procedures that need a world.
		Level world = entity.level();
		// Runs for every id, ahead of the checks below. The checks are separate ifs rather than
		// else-if, and each id matches at most one of them.
		SharedButtons.versionPage(entity, buttonID, x, y, z);
		if (buttonID == 10) {
			OpenFlashlightMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {
			// Takes no player or position, so the result does not depend on who pressed.
			ShowFPSWebsiteProcedure.execute();
		}
		if (buttonID == 15) {
			OpenCameracraftmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 16) {
			OpenHerobrinemenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 17) {
			OpenPaladiumsettingsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 18) {
			JammyfurnitureWEBProcedure.execute();
		}
	}
}
