/*
 * Creates the menu registered as CAMERACRAFTMENU in TeltelinModMenus and passes the container id,
 * inventory and opening buffer to AbstractTeltelinMenu.
 */
package net.teltelin.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.teltelin.init.TeltelinModMenus;

public class CameracraftmenuMenu extends AbstractTeltelinMenu {
	/**
	 * Static, so every instance of this menu shares the one map.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public CameracraftmenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TeltelinModMenus.CAMERACRAFTMENU.get(), id, inv, extraData);
	}
}
