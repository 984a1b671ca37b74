package net.teltelin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.teltelin.init.TeltelinModMenus;
import net.teltelin.world.inventory.TelteLinMenuMenu;

/**
 * Opens the main menu: when a player logs in, at their position, and from the buttons that lead
 * back to it.
 */
@EventBusSubscriber
public class OpenTelteLinMenuProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		Entity entity = event.getEntity();
		execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		TeltelinModMenus.open(entity, x, y, z, "TelteLinMenu", TelteLinMenuMenu::new);
	}
}
