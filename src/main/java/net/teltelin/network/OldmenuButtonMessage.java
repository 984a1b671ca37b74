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
import net.teltelin.procedures.OpenDixhuitProcedure;
import net.teltelin.procedures.OpenDixneufProcedure;
import net.teltelin.procedures.OpenDixseptiemeProcedure;
import net.teltelin.procedures.OpenModsSettingsMenuProcedure;
import net.teltelin.procedures.OpenQuatorzeProcedure;
import net.teltelin.procedures.OpenSeizeProcedure;
import net.teltelin.procedures.OpenShopmenuProcedure;
import net.teltelin.procedures.OpenVingtProcedure;
import net.teltelin.procedures.OpenVingtetunProcedure;

/**
 * A press on a OldmenuScreen button: its id and the menu's position. The server runs the same
 * handleButtonAction that the screen runs on the client.
 */
public record OldmenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<OldmenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "oldmenu_buttons"));
	public static final StreamCodec<RegistryFriendlyByteBuf, OldmenuButtonMessage> STREAM_CODEC = StreamCodec.composite(ByteBufCodecs.INT, OldmenuButtonMessage::buttonID,
			ByteBufCodecs.INT, OldmenuButtonMessage::x, ByteBufCodecs.INT, OldmenuButtonMessage::y, ByteBufCodecs.INT, OldmenuButtonMessage::z, OldmenuButtonMessage::new);

	@Override
	public Type<OldmenuButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final OldmenuButtonMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		if (buttonID == 0) {
			OpenShopmenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			OpenModsSettingsMenuProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			LinkDiscordProcedure.execute();
		}
		if (buttonID == 3) {
			OpenVingtProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			OpenDixneufProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			OpenDixhuitProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			OpenDixseptiemeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			OpenSeizeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			OpenQuatorzeProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			OpenVingtetunProcedure.execute(world, x, y, z, entity);
		}
	}
}
