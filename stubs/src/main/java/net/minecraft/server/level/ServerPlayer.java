// Stand-in for the game's ServerPlayer (stubs/, not the game's code): opens menus under new
// container ids and tells its client about them.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(Level level) {
		super(level);
	}

	/** Opens the provider's menu; the client gets its type, id, title and the position as extra data. */
	public void openMenu(MenuProvider provider, BlockPos pos) {
		if (containerMenu != null) {
			if (provider.shouldTriggerClientSideContainerClosingOnOpen())
				closeContainer();
			else
				containerMenu = null;
		}
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		containerMenu = menu;
		MenuType<?> type = menu.getType();
		Component title = provider.getDisplayName();
		RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer());
		data.writeBlockPos(pos);
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.connection.send(false, () -> minecraft.openMenu(type, menu.containerId, title, data));
	}

	/** Closes the menu and the client's screen. */
	@Override
	public void closeContainer() {
		containerMenu = null;
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.connection.send(false, () -> minecraft.player.clientSideCloseContainer());
	}

	/** The client closed a container; a close for one that is no longer open is ignored. */
	public void handleContainerClose(int containerId) {
		if (containerMenu != null && containerMenu.containerId == containerId)
			containerMenu = null;
	}
}
