// Stand-in for NeoForge's RegisterMenuScreensEvent (stubs/, not NeoForge's code): fired on each
// mod's bus while the client loads.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
	private final MenuScreens screens;

	public RegisterMenuScreensEvent(MenuScreens screens) {
		this.screens = screens;
	}

	public <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> constructor) {
		screens.register(type, constructor);
	}
}
