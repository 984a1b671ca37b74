/*
 * Carries a button press from DixneufScreen to the server and dispatches it by id on the game
 * thread. The shared version page is handled first through SharedButtons.versionPage. After that,
 * the same six procedures as DixhuitButtonMessage run, with ids shifted: 11 instead of 10, and 16
 * to 20 instead of 14 to 18.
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
 * A press on a DixneufScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record DixneufButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Registered payload identifier; it must be unique among the mod's payloads.
	 */
	public static final Type<DixneufButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "dixneuf_buttons"));
	/**
	 * Four ints in order buttonID, x, y, z, written and read back in that same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, DixneufButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, DixneufButtonMessage::buttonID,
			ByteBufCodecs.INT, DixneufButtonMessage::x, ByteBufCodecs.INT, DixneufButtonMessage::y, ByteBufCodecs.INT, DixneufButtonMessage::z, DixneufButtonMessage::new);

	@Override
	public Type<DixneufButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final DixneufButtonMessage message, final IPayloadContext context) {
		// Queued onto the main server thread, where opening menus is allowed, with
		// context.player() as the presser.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Level of the pressing player, handed to the procedures that take a world.
		Level world = entity.level();
		// Runs for every id before the checks below. Those checks are independent ifs, and each id
		// matches at most one of them; for example, id 17 runs only OpenCameracraftmenuProcedure
		// here.
		SharedButtons.versionPage(entity, buttonID, x, y, z);
		if (buttonID == 11) {
			OpenFlashlightMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 16) {
			// Runs with no arguments, so it acts the same for whichever player pressed.
			ShowFPSWebsiteProcedure.execute();
		}
		if (buttonID == 17) {
			OpenCameracraftmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 18) {
			OpenHerobrinemenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 19) {
			OpenPaladiumsettingsProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 20) {
			JammyfurnitureWEBProcedure.execute();
		}
	}
}
