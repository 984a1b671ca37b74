/*
 * Shows a 500 by 300 menu panel with four text labels, ten text buttons and one image button on
 * top of an OldmenuMenu container. The constructor copies the world, the player and the position
 * x, y, z from the container. m_7856_ then builds every button at an offset from f_97735_ and
 * f_97736_ and stores it in guistate. A press sends an OldmenuButtonMessage holding that button's
 * own index (0 to 10) and the copied position to the server through TeltelinMod.PACKET_HANDLER. It
 * then runs OldmenuButtonMessage.handleButtonAction locally with the same values.
 */
package net.teltelin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.teltelin.TeltelinMod;
import net.teltelin.network.OldmenuButtonMessage;
import net.teltelin.world.inventory.OldmenuMenu;

public class OldmenuScreen extends AbstractContainerScreen<OldmenuMenu> {
	/**
	 * Static and taken from OldmenuMenu, so this screen and the menu use one map. Keys are
	 * "button:" plus the field name, and HashMap.put replaces the old value, so each new m_7856_
	 * call leaves the map holding the buttons from the latest call.
	 */
	private final static HashMap<String, Object> guistate = OldmenuMenu.guistate;
	private final Level world;
	/**
	 * Final copies of the container position; every button lambda captures them, so all messages
	 * from one screen carry the same x, y, z.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_gamplay_mods;
	Button button_utility_mods3;
	Button button_empty;
	Button button_120;
	Button button_119;
	Button button_118;
	Button button_117;
	Button button_116;
	Button button_114;
	Button button_empty1;
	ImageButton imagebutton_12l;

	public OldmenuScreen(OldmenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This 500 by 300 size is what m_7286_ passes as the width and height of the first texture
		// draw.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/oldmenu.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The calls run in this order and later drawing paints over earlier drawing: first
		// m_7333_, then the superclass frame, then m_7025_ last.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_ call with slot 0 picks the image for the m_93133_ call that follows it,
		// so a bind must stay directly before its own draw.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		// The position and size are fixed, not taken from f_97726_ and f_97727_. Starting at -17,
		// -7 with a size of 521 by 331, the image runs to 504, 324, which is 4 px past the right
		// of the 500 by 300 panel and 24 px past its bottom.
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 7, 0, 0, 521, 331, 521, 331);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// For key code 256 the call on f_96541_.f_91074_ runs and true is returned, so the
		// superclass never sees that key. Every other key goes to the superclass.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Unlike the buttons, these coordinates have no f_97735_ or f_97736_ added; they are
		// passed as fixed numbers.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.teltelin.oldmenu.label_tct_core_v10"), 91, 254, -3355444);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.teltelin.oldmenu.label_tct_core_mods_menu"), 253, 29, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.teltelin.oldmenu.label_version"), 73, 110, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.teltelin.oldmenu.label_fps_boost"), 172, 56, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The index is the only argument that differs between the buttons' messages. It runs 0 to
		// 10 in the order the buttons are built here, so renumbering a button changes the action
		// its message selects.
		button_gamplay_mods = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_gamplay_mods"),
						e -> {
							// The server message is sent before the local handleButtonAction call,
							// in every button handler.
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(0, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
						})
				.m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
		guistate.put("button:button_gamplay_mods", button_gamplay_mods);
		this.m_142416_(button_gamplay_mods);
		button_utility_mods3 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_utility_mods3"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(1, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
						})
				.m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods3", button_utility_mods3);
		this.m_142416_(button_utility_mods3);
		// Index 2: a narrow 35 px button at the panel's lower left, y 245.
		button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_empty"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(2, x, y, z));
			OldmenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Indexes 3 to 5 fill a left column at x 37 and indexes 6 to 8 fill a right column at x
		// 100, each 46 wide, with rows at y 128, 146 and 164. The left column ends at 37 + 46 =
		// 83, leaving 17 px before the right column.
		button_120 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_120"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(3, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
						})
				.m_252987_(this.f_97735_ + 37, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_120", button_120);
		this.m_142416_(button_120);
		button_119 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_119"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(4, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
						})
				.m_252987_(this.f_97735_ + 37, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_119", button_119);
		this.m_142416_(button_119);
		button_118 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_118"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(5, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
						})
				.m_252987_(this.f_97735_ + 37, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_118", button_118);
		this.m_142416_(button_118);
		button_117 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_117"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(6, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
						})
				.m_252987_(this.f_97735_ + 100, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_117", button_117);
		this.m_142416_(button_117);
		button_116 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_116"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(7, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
						})
				.m_252987_(this.f_97735_ + 100, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_116", button_116);
		this.m_142416_(button_116);
		button_114 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_114"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(8, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
						})
				.m_252987_(this.f_97735_ + 100, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_114", button_114);
		this.m_142416_(button_114);
		// At 110 px wide this button covers 37 to 147, the span of both columns above (the right
		// column ends at 100 + 46 = 146).
		button_empty1 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.oldmenu.button_empty1"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(9, x, y, z));
							OldmenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
						})
				.m_252987_(this.f_97735_ + 37, this.f_97736_ + 182, 110, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// A 50 by 50 image button at 172, 74. Its atlas is 50 by 100, twice the button height, and
		// 50 is passed as the vertical step, so the image holds two stacked 50 by 50 frames.
		imagebutton_12l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 74, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_12l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new OldmenuButtonMessage(10, x, y, z));
					OldmenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_12l", imagebutton_12l);
		this.m_142416_(imagebutton_12l);
	}
}
