/*
 * Client screen for the shop menu container: it draws three textures and a grid of text labels,
 * and lays out ten text buttons and thirteen image buttons at offsets from f_97735_ and f_97736_.
 * The block position and player are taken from the ShopmenuMenu at construction and read later by
 * the button handlers. A button with an id sends a ShopmenuButtonMessage carrying that id and the
 * position to the server, then runs ShopmenuButtonMessage.handleButtonAction with the same
 * arguments on this side. Each button built in m_7856_ is also stored in the static guistate map
 * shared with ShopmenuMenu, keyed by "button:" plus its field name.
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
import net.teltelin.network.ShopmenuButtonMessage;
import net.teltelin.world.inventory.ShopmenuMenu;

public class ShopmenuScreen extends AbstractContainerScreen<ShopmenuMenu> {
	/**
	 * This is the same map object as ShopmenuMenu.guistate, not a copy, so entries put here can be
	 * read through the menu; being static, it outlives one screen, and a later m_7856_ run
	 * replaces each earlier button under the same key.
	 */
	private final static HashMap<String, Object> guistate = ShopmenuMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; the button lambdas read these final fields when
	 * clicked and put all three into each message they send.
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
	ImageButton imagebutton_10l;
	ImageButton imagebutton_11l;
	ImageButton imagebutton_15l;
	ImageButton imagebutton_12l;
	ImageButton imagebutton_7l;
	ImageButton imagebutton_9l;
	ImageButton imagebutton_8l;
	ImageButton imagebutton_1l;
	ImageButton imagebutton_6l;
	ImageButton imagebutton_5l;
	ImageButton imagebutton_4l;
	ImageButton imagebutton_3l;
	ImageButton imagebutton_2l;

	public ShopmenuScreen(ShopmenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The values 500 and 300 are what m_7286_ passes as the size of the first texture draw,
		// and every button fits inside that area: the furthest image button ends at x 424 + 50 =
		// 474 and y 218 + 50 = 268.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/shopmenu.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order sets layering: what m_7333_ draws comes before the superclass pass and what
		// m_7025_ draws comes after it, so later output lies on top.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// f_97726_ and f_97727_ (500 and 300 from the constructor) are passed both as the drawn
		// size and as the texture size, so the whole image is used from its origin 0,0.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		// This image is drawn after the first one, so wherever it is opaque it covers it: from
		// offset -17,-7 with size 521 by 331 it spans x -17 to 504 and y -7 to 324, enclosing the
		// full 500 by 300 area.
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 7, 0, 0, 521, 331, 521, 331);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		// A 50 by 50 image placed in the third grid row (y 218), just under the label_more text at
		// 406,200.
		this.m_93133_(ms, this.f_97735_ + 397, this.f_97736_ + 218, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the call on f_96541_.f_91074_ runs and true is returned,
		// so the superclass never sees that key; every other key falls through to super.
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

	/**
	 * Label coordinates line up with the image button grid built in m_7856_: columns at x 172,
	 * 235, 298, 361 and 424 (63 apart) and label rows at y 56, 128 and 200, each 18 above button
	 * rows at 74, 146 and 218; label_version at 73,110 heads the text buttons.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_tct_core_v10")), 91, 254, -3355444);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_tct_core_mods_menu")), 271, 29, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_version")), 73, 110, -1);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_fps_boost")), 172, 56, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_flashlight")), 235, 56, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_ambiant")), 352, 56, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_herobrine")), 298, 128, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_camera")), 424, 56, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_paladium")), 172, 128, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_slendermn")), 235, 128, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_guss_deco")), 298, 56, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_laptop")), 361, 128, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_fps")), 424, 128, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_sethome")), 172, 200, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_clearlag")), 235, 200, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_delete_nickname")), 298, 200, -12829636);
		(this.f_96547_).m_92889_(poseStack, (Component.m_237115_("gui.teltelin.shopmenu.label_more")), 406, 200, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every text button follows one pattern: the click sends the message to the server and
		// then calls handleButtonAction locally with the same id and position; text buttons use
		// ids 0 to 9 in the order they are built.
		button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_gamplay_mods"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(0, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
		// The key is "button:" plus the field name, which is how anything reading guistate must
		// look the button up.
		guistate.put("button:button_gamplay_mods", button_gamplay_mods);
		this.m_142416_(button_gamplay_mods);
		// Placed at y 47, above button_gamplay_mods at y 83 in the same x 46 column with the same
		// 87 by 20 size.
		button_utility_mods3 = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_utility_mods3"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(1, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods3", button_utility_mods3);
		this.m_142416_(button_utility_mods3);
		button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_empty"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(2, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Version buttons form a two-column grid of 46 by 20 buttons at x 37 and x 100, with rows
		// at y 128, 146 and 164, 18 apart, so each row ends two pixels before the next begins.
		button_120 = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_120"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(3, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_120", button_120);
		this.m_142416_(button_120);
		button_119 = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_119"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(4, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_119", button_119);
		this.m_142416_(button_119);
		button_118 = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_118"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(5, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_118", button_118);
		this.m_142416_(button_118);
		button_117 = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_117"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(6, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_117", button_117);
		this.m_142416_(button_117);
		button_116 = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_116"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(7, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_116", button_116);
		this.m_142416_(button_116);
		button_114 = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_114"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(8, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_114", button_114);
		this.m_142416_(button_114);
		// This 110-wide button at y 182 sits under both columns: it runs from x 37 to 147,
		// covering the right column, which ends at 100 + 46 = 146.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.teltelin.shopmenu.button_empty1"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(9, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 182, 110, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Image buttons are 50 by 50 with a texture given as 50 by 100 and a step of 50, that is
		// two 50-pixel frames stacked vertically.
		imagebutton_10l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_10l.png"), 50, 100, e -> {
		});
		guistate.put("button:imagebutton_10l", imagebutton_10l);
		this.m_142416_(imagebutton_10l);
		imagebutton_11l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_11l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(11, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_11l", imagebutton_11l);
		this.m_142416_(imagebutton_11l);
		// Field numbers do not match the ids sent: imagebutton_15l sends 12 and imagebutton_12l
		// sends 13, so look up the id in the lambda, not the name, when pairing a button with its
		// server action.
		imagebutton_15l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_15l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(12, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_15l", imagebutton_15l);
		this.m_142416_(imagebutton_15l);
		imagebutton_12l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_12l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(13, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_12l", imagebutton_12l);
		this.m_142416_(imagebutton_12l);
		imagebutton_7l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_7l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(14, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_7l", imagebutton_7l);
		this.m_142416_(imagebutton_7l);
		// Third-row image buttons sit at y 218 under the labels at y 200; this one is in the 172
		// column under label_sethome.
		imagebutton_9l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 218, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_9l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(15, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_9l", imagebutton_9l);
		this.m_142416_(imagebutton_9l);
		imagebutton_8l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 218, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_8l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(16, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:imagebutton_8l", imagebutton_8l);
		this.m_142416_(imagebutton_8l);
		imagebutton_1l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 218, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_1l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(17, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		guistate.put("button:imagebutton_1l", imagebutton_1l);
		this.m_142416_(imagebutton_1l);
		imagebutton_6l = new ImageButton(this.f_97735_ + 424, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_6l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(18, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		guistate.put("button:imagebutton_6l", imagebutton_6l);
		this.m_142416_(imagebutton_6l);
		// Placed at 424,74, the top-right corner of the grid, beneath label_camera at 424,56.
		imagebutton_5l = new ImageButton(this.f_97735_ + 424, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_5l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(19, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 19, x, y, z);
		});
		guistate.put("button:imagebutton_5l", imagebutton_5l);
		this.m_142416_(imagebutton_5l);
		imagebutton_4l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_4l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(20, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 20, x, y, z);
		});
		guistate.put("button:imagebutton_4l", imagebutton_4l);
		this.m_142416_(imagebutton_4l);
		imagebutton_3l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_3l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(21, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 21, x, y, z);
		});
		guistate.put("button:imagebutton_3l", imagebutton_3l);
		this.m_142416_(imagebutton_3l);
		// This completes the top row, which now has buttons at x 172, 235, 298, 361 and 424; image
		// button ids run 11 to 22 in the order they are built here, not by grid position.
		imagebutton_2l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_2l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ShopmenuButtonMessage(22, x, y, z));
			ShopmenuButtonMessage.handleButtonAction(entity, 22, x, y, z);
		});
		guistate.put("button:imagebutton_2l", imagebutton_2l);
		this.m_142416_(imagebutton_2l);
	}
}
