/*
 * Keeps six per-player flags as a NeoForge data attachment and sends them from server to client.
 * The attachment type is built with PlayerVariables::new as its default, so a player whose data
 * was never set reads all six flags as false. After the server changes a player's flags,
 * syncPlayerVariables wraps them in a PlayerVariablesSyncMessage. That message's codec writes six
 * booleans, and its handler copies them into the receiving player's own attachment.
 */
package net.teltelin.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.teltelin.TeltelinMod;

public class TeltelinModVariables {
	/**
	 * The types listed here register only once this DeferredRegister is attached to the mod event
	 * bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, TeltelinMod.MODID);
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.builder(PlayerVariables::new).build());

	/** The versions that the player ticked on the 1.21 page. */
	public static class PlayerVariables {
		public boolean vingtUn = false;
		public boolean vingt = false;
		public boolean dixneuf = false;
		public boolean dixhuit = false;
		public boolean seize = false;
		public boolean quatorze = false;

		/** Sends a server player's values to its client, where they replace the client's. */
		public void syncPlayerVariables(Entity entity) {
			// Any other entity, including a client-side player, is skipped, so calling this on the
			// client sends nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(TeltelinMod.MODID, "player_variables_sync"));
		/**
		 * The writer and reader must keep the same field order, since the booleans carry no names.
		 * Swapping two lines on one side only would, for example, load the seize flag into
		 * dixhuit.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
			buffer.writeBoolean(message.data.vingtUn);
			buffer.writeBoolean(message.data.vingt);
			buffer.writeBoolean(message.data.dixneuf);
			buffer.writeBoolean(message.data.dixhuit);
			buffer.writeBoolean(message.data.seize);
			buffer.writeBoolean(message.data.quatorze);
		}, buffer -> {
			PlayerVariables data = new PlayerVariables();
			data.vingtUn = buffer.readBoolean();
			data.vingt = buffer.readBoolean();
			data.dixneuf = buffer.readBoolean();
			data.dixhuit = buffer.readBoolean();
			data.seize = buffer.readBoolean();
			data.quatorze = buffer.readBoolean();
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			context.enqueueWork(() -> {
				// Copies each field into the existing attachment instead of replacing the object,
				// so the instance that getData returns stays the same.
				PlayerVariables _vars = context.player().getData(PLAYER_VARIABLES);
				_vars.vingtUn = message.data.vingtUn;
				_vars.vingt = message.data.vingt;
				_vars.dixneuf = message.data.dixneuf;
				_vars.dixhuit = message.data.dixhuit;
				_vars.seize = message.data.seize;
				_vars.quatorze = message.data.quatorze;
			});
		}
	}
}
