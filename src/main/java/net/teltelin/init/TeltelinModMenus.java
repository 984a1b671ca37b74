/*
 * Declares the mod's menu types and a helper that opens one of them for a player. All types go
 * through one DeferredRegister, whose holders resolve only after TeltelinMod's constructor has
 * attached it to the mod bus. Each type builds its menu from a window id, the player inventory and
 * an extra-data buffer. open creates the server-side menu and has the client build its matching
 * copy, with the block position as the extra data on both sides.
 */
package net.teltelin.init;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.teltelin.TeltelinMod;
import net.teltelin.world.inventory.*;

public class TeltelinModMenus {
	/**
	 * Holds the entries below until the menu registry event runs; get() on a holder works only
	 * after that.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, TeltelinMod.MODID);
	/**
	 * IMenuTypeExtension.create makes a type whose client copy is built from extra data the server
	 * sends, here the block position that open supplies.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<TelteLinMenuMenu>> TELTE_LIN_MENU = REGISTRY.register("telte_lin_menu", () -> IMenuTypeExtension.create(TelteLinMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ModsSettingsMenuMenu>> MODS_SETTINGS_MENU = REGISTRY.register("mods_settings_menu", () -> IMenuTypeExtension.create(ModsSettingsMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CameracraftmenuMenu>> CAMERACRAFTMENU = REGISTRY.register("cameracraftmenu", () -> IMenuTypeExtension.create(CameracraftmenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<FlashlightMenuMenu>> FLASHLIGHT_MENU = REGISTRY.register("flashlight_menu", () -> IMenuTypeExtension.create(FlashlightMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<HerobrinemenuMenu>> HEROBRINEMENU = REGISTRY.register("herobrinemenu", () -> IMenuTypeExtension.create(HerobrinemenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PaladiumsettingsMenu>> PALADIUMSETTINGS = REGISTRY.register("paladiumsettings", () -> IMenuTypeExtension.create(PaladiumsettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SlendermansettingsMenu>> SLENDERMANSETTINGS = REGISTRY.register("slendermansettings", () -> IMenuTypeExtension.create(SlendermansettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<OldmenuMenu>> OLDMENU = REGISTRY.register("oldmenu", () -> IMenuTypeExtension.create(OldmenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<QuatorzeMenu>> QUATORZE = REGISTRY.register("quatorze", () -> IMenuTypeExtension.create(QuatorzeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SeizeMenu>> SEIZE = REGISTRY.register("seize", () -> IMenuTypeExtension.create(SeizeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DixseptiemeMenu>> DIXSEPTIEME = REGISTRY.register("dixseptieme", () -> IMenuTypeExtension.create(DixseptiemeMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DixhuitMenu>> DIXHUIT = REGISTRY.register("dixhuit", () -> IMenuTypeExtension.create(DixhuitMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DixneufMenu>> DIXNEUF = REGISTRY.register("dixneuf", () -> IMenuTypeExtension.create(DixneufMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<VingtMenu>> VINGT = REGISTRY.register("vingt", () -> IMenuTypeExtension.create(VingtMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ShopmenuMenu>> SHOPMENU = REGISTRY.register("shopmenu", () -> IMenuTypeExtension.create(ShopmenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<VingtetunMenu>> VINGTETUN = REGISTRY.register("vingtetun", () -> IMenuTypeExtension.create(VingtetunMenu::new));

	/**
	 * Opens a menu at the block of (x, y, z) for a server player, the way ApplycheckboxProcedure
	 * reopens Vingtetun; for any other entity nothing happens.
	 */
	public static void open(Entity entity, double x, double y, double z, String title, MenuFactory factory) {
		// Only a server player can have a menu opened, so on the client or for any non-player
		// entity the call does nothing.
		if (entity instanceof ServerPlayer _ent) {
			// Floors each coordinate. For example, (10.7, 64.0, -3.2) becomes block (10, 64, -4).
			BlockPos _bpos = BlockPos.containing(x, y, z);
			// Passing _bpos as the second argument writes it into the open-screen data sent to the
			// client, so the client menu reads the same position the server menu gets below.
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					// The title is shown as literal text, not looked up as a translation key.
					return Component.literal(title);
				}

				@Override
				public boolean shouldTriggerClientSideContainerClosingOnOpen() {
					// Returning false tells the client not to run its container-closing step for
					// the screen already open when this menu opens over it.
					return false;
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server menu gets its own fresh buffer holding only the position. This
					// mirrors what the client receives, so a menu constructor reads one BlockPos
					// on either side.
					return factory.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * Builds a menu from a window id, the player's inventory and a buffer whose content is the
	 * block position written by open.
	 */
	public interface MenuFactory {
		AbstractContainerMenu create(int id, Inventory inventory, FriendlyByteBuf extraData);
	}
}
