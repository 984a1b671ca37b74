/*
 * Creates the menu registered as DIXHUIT in TeltelinModMenus, handing the id, inventory and buffer
 * unchanged to AbstractTeltelinMenu.
 */
package net.teltelin.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.teltelin.init.TeltelinModMenus;

public class DixhuitMenu extends AbstractTeltelinMenu {
	/**
	 * A single static map shared by every instance.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public DixhuitMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(TeltelinModMenus.DIXHUIT.get(), id, inv, extraData);
	}
}
