// Stand-in for the game's connection (stubs/, not the game's code): the integrated client and
// server send each other packets that wait in a queue until the next tick; a mod's payload is
// encoded with its stream codec when it is sent and decoded when it arrives.
package net.minecraft.network;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class Connection {
	private final Map<ResourceLocation, Channel<?>> channels = new HashMap<>();
	private final List<Runnable> toServer = new ArrayList<>();
	private final List<Runnable> toClient = new ArrayList<>();

	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
			IPayloadHandler<T> handler) {
		channels.put(type.id(), new Channel<>(codec, handler));
	}

	public void send(boolean toServer, Runnable packet) {
		(toServer ? this.toServer : this.toClient).add(packet);
	}

	public void sendPayload(CustomPacketPayload payload, Player receiver, boolean toServer) {
		Channel<?> channel = channels.get(payload.type().id());
		if (channel == null)
			throw new IllegalStateException("No payload registered as " + payload.type().id());
		send(toServer, channel.encode(payload, receiver));
	}

	/** The server handles what reached it, then the client handles what reached it, the server's answers included. */
	public void tick() {
		deliver(toServer);
		deliver(toClient);
	}

	private static void deliver(List<Runnable> queue) {
		List<Runnable> packets = new ArrayList<>(queue);
		queue.clear();
		packets.forEach(Runnable::run);
	}

	private record Channel<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		@SuppressWarnings("unchecked")
		Runnable encode(CustomPacketPayload payload, Player receiver) {
			RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
			codec.encode(buffer, (T) payload);
			return () -> handler.handle(codec.decode(buffer), new IPayloadContext() {
				@Override
				public Player player() {
					return receiver;
				}

				@Override
				public CompletableFuture<Void> enqueueWork(Runnable task) {
					// Payloads are handled on the game's thread already, in its tick.
					task.run();
					return CompletableFuture.completedFuture(null);
				}
			});
		}
	}
}
