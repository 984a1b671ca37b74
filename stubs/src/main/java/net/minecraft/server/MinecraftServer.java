// Stand-in for the game's integrated server (stubs/, not the game's code): one level, the game's
// event bus and the player who logged in.
package net.minecraft.server;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	public static final double SPAWN_X = 8.5, SPAWN_Y = 64, SPAWN_Z = -3.5;
	public final IEventBus eventBus = IEventBus.create();
	private final Level level = new Level();
	public ServerPlayer player;

	public ServerPlayer logIn() {
		player = new ServerPlayer(level);
		player.setPos(SPAWN_X, SPAWN_Y, SPAWN_Z);
		return player;
	}

	public void firePlayerLoggedIn() {
		eventBus.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
}
