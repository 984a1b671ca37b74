/*
 * Builds a fixed-layout screen over DixseptiemeMenu. The constructor copies the menu's world,
 * position and player. m_7286_ and m_7027_ draw images and translated labels, and m_7856_ creates
 * fifteen buttons. Pressing a button sends a DixseptiemeButtonMessage with the button's index and
 * the stored x, y, z to the server, then runs DixseptiemeButtonMessage.handleButtonAction on the
 * client with the same values. Every button is also stored in the guistate map shared with
 * DixseptiemeMenu, so code holding that map can reach the widgets by key.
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
import net.teltelin.network.DixseptiemeButtonMessage;
import net.teltelin.world.inventory.DixseptiemeMenu;

public class DixseptiemeScreen extends AbstractContainerScreen<DixseptiemeMenu> {
	/**
	 * This is the same map object as DixseptiemeMenu.guistate, not a copy, so entries put here are
	 * visible through the menu class and outlive this screen. Keys are "button:" plus the field
	 * name, and a second m_7856_ run replaces each entry because HashMap.put overwrites an
	 * existing key.
	 */
	private final static HashMap<String, Object> guistate = DixseptiemeMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once. Every button lambda captures these, so all fifteen messages carry
	 * the coordinates the menu held when this screen was built.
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
	ImageButton imagebutton_11l;
	ImageButton imagebutton_12l;
	ImageButton imagebutton_7l;
	ImageButton imagebutton_6l;
	ImageButton imagebutton_2l;

	public DixseptiemeScreen(DixseptiemeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 500 and 300 are read back in m_7286_ for the first m_93133_ call, so changing them also
		// changes how the dixseptieme texture is drawn.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Only this texture is held in a static field; the other images in m_7286_ get a new
	 * ResourceLocation on every call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/dixseptieme.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so their output is layered
		// under and over everything the superclass draws.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The RenderSystem calls from here through m_69461_ at the end wrap all three draws, so
		// any new image belongs between them. Each m_157456_ on slot 0 replaces the previous
		// texture, so it must come directly before the m_93133_ call meant to use it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Drawn after the dixseptieme texture, this image lies on top of it where they overlap.
		// Its anchor is 17 left of f_97735_ and 7 above f_97736_, and with 521 and 331 it reaches
		// 504 and 324 past those fields.
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 7, 0, 0, 521, 331, 521, 331);
		// Drawn last, at offsets 244 and 146, so it overlays both earlier images.
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 244, this.f_97736_ + 146, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called and true is returned, so the superclass
		// never sees that key. Every other code falls through unchanged.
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
		// Label positions are plain numbers with no f_97735_ or f_97736_ added, unlike the widget
		// positions in m_7856_. Each label above an image button sits 18 above that button's
		// second offset, for example 56 against 74.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_tct_core_v10"), 91, 254, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_tct_core_mods_menu"), 271, 29, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_version"), 73, 110, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_fps_boost"), 172, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_flashlight"), 235, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_ambiant"), 172, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_guss_deco"), 298, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_fps"), 361, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixseptieme.label_more"), 253, 128, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs before any widget is built. Every position below is f_97735_ or
		// f_97736_ plus a fixed offset, read when this method runs, so the buttons do not follow
		// later changes to those fields.
		super.m_7856_();
		// Button indices run 0 to 14 in creation order and are the only thing that tells the
		// actions apart. Each lambda sends its index to the server first, then calls
		// handleButtonAction locally with the same index and entity. Renumbering or reordering
		// these blocks changes which action a button triggers on both sides.
		button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_gamplay_mods"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(0, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
		guistate.put("button:button_gamplay_mods", button_gamplay_mods);
		this.m_142416_(button_gamplay_mods);
		button_utility_mods3 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_utility_mods3"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(1, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods3", button_utility_mods3);
		this.m_142416_(button_utility_mods3);
		button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_empty"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(2, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// The six numbered buttons form a grid: first offsets 37 and 100, second offsets 128, 146
		// and 164 stepping by 18, each followed by 46 and 20. button_empty1 then starts at 37 with
		// 110, reaching 147 to cover both columns.
		button_120 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_120"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(3, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_120", button_120);
		this.m_142416_(button_120);
		button_119 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_119"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(4, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_119", button_119);
		this.m_142416_(button_119);
		button_118 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_118"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(5, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_118", button_118);
		this.m_142416_(button_118);
		button_117 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_117"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(6, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_117", button_117);
		this.m_142416_(button_117);
		button_116 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_116"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(7, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_116", button_116);
		this.m_142416_(button_116);
		button_114 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_114"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(8, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_114", button_114);
		this.m_142416_(button_114);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixseptieme.button_empty1"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(9, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 182, 110, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Arguments follow the library ImageButton constructor: position, a 50 by 50 size, texture
		// origin 0,0, a 50-pixel vertical step for the hovered state, the atlas, and a 50 by 100
		// texture size. Each atlas therefore holds the normal image on top and the hovered image
		// below it.
		imagebutton_11l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_11l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(10, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_11l", imagebutton_11l);
		this.m_142416_(imagebutton_11l);
		// Image buttons sit on rows at second offsets 74 and 146 and in columns 172, 235, 298 and
		// 361, which are 63 apart.
		imagebutton_12l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_12l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(11, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_12l", imagebutton_12l);
		this.m_142416_(imagebutton_12l);
		imagebutton_7l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_7l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(12, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_7l", imagebutton_7l);
		this.m_142416_(imagebutton_7l);
		imagebutton_6l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_6l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(13, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_6l", imagebutton_6l);
		this.m_142416_(imagebutton_6l);
		imagebutton_2l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_2l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixseptiemeButtonMessage(14, x, y, z));
			DixseptiemeButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_2l", imagebutton_2l);
		this.m_142416_(imagebutton_2l);
	}
}
