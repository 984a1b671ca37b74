// Stand-in for NeoForge's IPayloadContext (stubs/, not NeoForge's code): the player of the side
// that received a payload, and the game thread's work queue.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Player player();

	CompletableFuture<Void> enqueueWork(Runnable task);
}
