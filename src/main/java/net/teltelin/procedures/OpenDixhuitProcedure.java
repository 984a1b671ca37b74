/*
 * Opens the Dixhuit page for the entity by handing TeltelinModMenus.open the position, its name
 * and DixhuitMenu's constructor.
 */
package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.teltelin.init.TeltelinModMenus;
import net.teltelin.world.inventory.DixhuitMenu;

public class OpenDixhuitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		TeltelinModMenus.open(entity, x, y, z, "Dixhuit", DixhuitMenu::new);
	}
}
