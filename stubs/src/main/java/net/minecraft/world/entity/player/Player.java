// Stand-in for the game's Player (stubs/, not the game's code). A Player that is no ServerPlayer is
// the client's: closing its container closes the screen and tells the server.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	public Player(Level level) {
		super(null, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void closeContainer() {
		Minecraft minecraft = Minecraft.getInstance();
		if (containerMenu != null) {
			int containerId = containerMenu.containerId;
			minecraft.connection.send(true, () -> minecraft.getSingleplayerServer().player.handleContainerClose(containerId));
		}
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}

	public final void m_6915_() {
		closeContainer();
	}
}
