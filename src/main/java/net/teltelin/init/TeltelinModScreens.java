/*
 * Tells the client which screen class draws each of the mod's menu types, so that when the server
 * opens a menu the client wraps it in the right screen. It runs only on the physical client, on
 * the mod bus, during screen registration.
 */
package net.teltelin.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.teltelin.client.gui.*;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TeltelinModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Menu registration has finished by the time this event fires, so get() returns the
		// registered type. A menu type left out of this list has no screen on the client.
		event.register(TeltelinModMenus.TELTE_LIN_MENU.get(), TelteLinMenuScreen::new);
		event.register(TeltelinModMenus.MODS_SETTINGS_MENU.get(), ModsSettingsMenuScreen::new);
		event.register(TeltelinModMenus.CAMERACRAFTMENU.get(), CameracraftmenuScreen::new);
		event.register(TeltelinModMenus.FLASHLIGHT_MENU.get(), FlashlightMenuScreen::new);
		event.register(TeltelinModMenus.HEROBRINEMENU.get(), HerobrinemenuScreen::new);
		event.register(TeltelinModMenus.PALADIUMSETTINGS.get(), PaladiumsettingsScreen::new);
		event.register(TeltelinModMenus.SLENDERMANSETTINGS.get(), SlendermansettingsScreen::new);
		event.register(TeltelinModMenus.OLDMENU.get(), OldmenuScreen::new);
		event.register(TeltelinModMenus.QUATORZE.get(), QuatorzeScreen::new);
		event.register(TeltelinModMenus.SEIZE.get(), SeizeScreen::new);
		event.register(TeltelinModMenus.DIXSEPTIEME.get(), DixseptiemeScreen::new);
		event.register(TeltelinModMenus.DIXHUIT.get(), DixhuitScreen::new);
		event.register(TeltelinModMenus.DIXNEUF.get(), DixneufScreen::new);
		event.register(TeltelinModMenus.VINGT.get(), VingtScreen::new);
		event.register(TeltelinModMenus.SHOPMENU.get(), ShopmenuScreen::new);
		event.register(TeltelinModMenus.VINGTETUN.get(), VingtetunScreen::new);
	}
}
