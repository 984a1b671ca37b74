/*
 * Draws a fixed-size container screen with a row of icon textures, translated text lines and six
 * buttons, taking the world, the x, y, z values and the player from TelteLinMenuMenu. Three
 * buttons send a TelteLinMenuButtonMessage to the server carrying an id and the stored x, y, z
 * values. They also run TelteLinMenuButtonMessage.handleButtonAction locally with the same values.
 * The other three have empty handlers, so clicking them sends and runs nothing. Every button is
 * registered through m_142416_ and is also stored in guistate.
 */
package net.teltelin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.teltelin.TeltelinMod;
import net.teltelin.network.TelteLinMenuButtonMessage;
import net.teltelin.world.inventory.TelteLinMenuMenu;

public class TelteLinMenuScreen extends AbstractContainerScreen<TelteLinMenuMenu> {
	/**
	 * Static map shared with TelteLinMenuMenu. Every m_7856_ call overwrites the "button:" keys, so
	 * the map holds only the newest button objects.
	 */
	private final static HashMap<String, Object> guistate = TelteLinMenuMenu.guistate;
	private final Level world;
	/**
	 * Used only as payload for the button messages and the local handleButtonAction calls.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_gamplay_mods;
	Button button_utility_mods1;
	Button button_utility_mods3;
	Button button_empty;
	Button button_credit_and_cont;
	Button button_empty1;

	public TelteLinMenuScreen(TelteLinMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 500 and 300 also serve as the size arguments of the first texture draw in m_7286_, so
		// changing them changes that draw too.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/tct_core_menu.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Unlike SlendermansettingsScreen, nothing is drawn between super and m_7025_; there is no
		// entity preview here.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_(0, ...) call is paired with the m_93133_ right after it, so keep every
		// pair together and in order when adding or moving icons.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		// Here the background starts at -7 instead of +11. Its 331 rows run from 7 above the first
		// draw to +324, which passes the 300-high area at both top and bottom; horizontally it
		// spans -17 to +504.
		this.m_93133_(ms, this.f_97735_-17, this.f_97736_-7, 0, 0, 521, 331, 521, 331);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/11.png"));
		// Each 50-pixel icon starts 36 pixels right of the one before it, so neighbours overlap by
		// 14 pixels. The step from +352 to +379 is only 27, giving a 23-pixel overlap, and the
		// last icon ends at +465, inside the 500-wide area.
		this.m_93133_(ms, this.f_97735_+172, this.f_97736_+164, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/12.png"));
		this.m_93133_(ms, this.f_97735_+208, this.f_97736_+164, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/1.png"));
		this.m_93133_(ms, this.f_97735_+244, this.f_97736_+164, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/15.png"));
		this.m_93133_(ms, this.f_97735_+280, this.f_97736_+164, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/4.png"));
		this.m_93133_(ms, this.f_97735_+316, this.f_97736_+164, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/7.png"));
		this.m_93133_(ms, this.f_97735_+352, this.f_97736_+164, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/5.png"));
		this.m_93133_(ms, this.f_97735_+379, this.f_97736_+164, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/2l.png"));
		this.m_93133_(ms, this.f_97735_+415, this.f_97736_+164, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super.m_7933_ never receives it; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Label positions are fixed numbers with no f_97735_ or f_97736_ added, unlike the
		// textures and buttons. The first label uses a different color value from the rest.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_tct_core_v10"), 91, 254, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_tct_core_mods_menu"), 244, 29, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_click_on_mods_settings_to_consul"), 172, 74, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_information_as_is_the_command_o"), 172, 83, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_on_mods_settings"), 172, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_install_mods"), 172, 110, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_click_to_install_more_mods_among"), 172, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_compatible_mods"), 172, 137, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.tct_core_menu.label_and_more"), 271, 218, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.tct_core_menu.button_gamplay_mods"), e -> {
			// The message goes to the server and the same action also runs locally. The ids used
			// are 0, 2 and 5, following creation order. TelteLinMenuButtonMessage must dispatch on
			// these same numbers.
			TeltelinMod.PACKET_HANDLER.sendToServer(new TelteLinMenuButtonMessage(0, x, y, z));
			TelteLinMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_+46, this.f_97736_+83, 87, 20).m_253136_();
		guistate.put("button:button_gamplay_mods", button_gamplay_mods);
		this.m_142416_(button_gamplay_mods);

		// The handler is empty: this button is drawn and registered like the others, but a click
		// sends no message and runs no action. button_empty and button_credit_and_cont below
		// behave the same way.
		button_utility_mods1 = Button.m_253074_(Component.m_237115_("gui.teltelin.tct_core_menu.button_utility_mods1"), e -> {}).m_252987_(this.f_97735_+46, this.f_97736_+209, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods1", button_utility_mods1);
		this.m_142416_(button_utility_mods1);

		// Created third but placed highest at +47. From top to bottom, the left column is
		// button_utility_mods3, button_gamplay_mods at +83, button_utility_mods1 at +209 and the
		// 35-wide button_empty1 at +245, so creation order does not match on-screen order.
		button_utility_mods3 = Button.m_253074_(Component.m_237115_("gui.teltelin.tct_core_menu.button_utility_mods3"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new TelteLinMenuButtonMessage(2, x, y, z));
			TelteLinMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_+46, this.f_97736_+47, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods3", button_utility_mods3);
		this.m_142416_(button_utility_mods3);

		// On the +236 row, button_credit_and_cont spans +235 to +338 and this button spans +343 to
		// +388, which leaves a 5-pixel gap between them.
		button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.tct_core_menu.button_empty"), e -> {}).m_252987_(this.f_97735_+343, this.f_97736_+236, 45, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);

		button_credit_and_cont = Button.m_253074_(Component.m_237115_("gui.teltelin.tct_core_menu.button_credit_and_cont"), e -> {}).m_252987_(this.f_97735_+235, this.f_97736_+236, 103, 20).m_253136_();
		guistate.put("button:button_credit_and_cont", button_credit_and_cont);
		this.m_142416_(button_credit_and_cont);

		button_empty1 = Button.m_253074_(Component.m_237115_("gui.teltelin.tct_core_menu.button_empty1"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new TelteLinMenuButtonMessage(5, x, y, z));
			TelteLinMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_+46, this.f_97736_+245, 35, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);

	}
}
