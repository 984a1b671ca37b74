// Stand-in for NeoForge's PacketDistributor (stubs/, not NeoForge's code): sends payloads over the
// integrated game's connection, whose one player is the client's.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class PacketDistributor {
	private PacketDistributor() {
	}

	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		send(Minecraft.getInstance().getSingleplayerServer().player, true, payload, payloads);
	}

	/**
	 * The player argument is ignored, and the payload always goes to the client's player. NeoForge
	 * sends it to the given player.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		send(Minecraft.getInstance().player, false, payload, payloads);
	}

	private static void send(Player receiver, boolean toServer, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Minecraft.getInstance().connection.sendPayload(payload, receiver, toServer);
		for (CustomPacketPayload next : payloads)
			Minecraft.getInstance().connection.sendPayload(next, receiver, toServer);
	}
}
