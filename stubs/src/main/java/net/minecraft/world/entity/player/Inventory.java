// Stand-in for the game's Inventory (stubs/, not the game's code): only its player.
package net.minecraft.world.entity.player;

public class Inventory {
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}
}
