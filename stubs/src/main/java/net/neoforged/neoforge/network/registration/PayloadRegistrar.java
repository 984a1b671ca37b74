// Stand-in for NeoForge's PayloadRegistrar (stubs/, not NeoForge's code): registers a mod's
// payloads on the game's connection.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	private final Connection connection;

	public PayloadRegistrar(Connection connection) {
		this.connection = connection;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		connection.register(type, codec, handler);
		return this;
	}

	/**
	 * This registers just as playToServer does, so direction is never checked. NeoForge allows
	 * this payload only from server to client.
	 */
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		connection.register(type, codec, handler);
		return this;
	}
}
