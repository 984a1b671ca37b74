/*
 * Client-side container screen for VingtMenu that draws three textures and a set of translated
 * labels, and lays out ten text buttons and twelve image buttons. The coordinates and player are
 * copied from the menu when the screen is built. Each button with a non-empty handler sends a
 * VingtButtonMessage to the server carrying its index and those coordinates, then calls
 * VingtButtonMessage.handleButtonAction on this side with the same values. Every widget is also
 * stored in the static guistate map shared with VingtMenu. Widgets are created in m_7856_, so
 * their positions come from f_97735_ and f_97736_ as they stand when that method runs.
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
import net.teltelin.network.VingtButtonMessage;
import net.teltelin.world.inventory.VingtMenu;

public class VingtScreen extends AbstractContainerScreen<VingtMenu> {
	/**
	 * This is the same static map object as VingtMenu.guistate, not a copy, so entries written
	 * here are visible through the menu class and are shared by every instance of this screen.
	 */
	private static final HashMap<String, Object> guistate = VingtMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu. They are sent unchanged in every button message and
	 * passed to handleButtonAction, so the server and this side act on the same position.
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

	public VingtScreen(VingtMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 500 and 300 stored here are read back in m_7286_, where they are passed twice to
		// m_93133_ for the first texture.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/vingt.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ runs before super and m_7025_ runs after it, so anything the
		// later calls draw lands on top of what the earlier ones drew.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Render state is set once here. Each texture is then passed to m_157456_ with index 0
		// just before its own draw, and each such call replaces the previous texture, so every
		// m_93133_ call must follow its matching m_157456_ call.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Drawn after the first texture, so it lies over it where they overlap. It spans x from
		// -17 to 504 and y from 11 to 342 relative to f_97735_ and f_97736_ (521 - 17 = 504, 331 +
		// 11 = 342), which covers most of the 500 by 300 area.
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ + 11, 0, 0, 521, 331, 521, 331);

		// A 50 by 50 image at offset 298, 218. That is the one slot in the 172 to 424 by 74 to 218
		// grid used by the image buttons that has no image button. The label_more text at 307, 200
		// sits just above it.
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 298, this.f_97736_ + 218, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and returns true, so super never sees it. Every other key
		// falls through to super.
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
		// Label coordinates are plain numbers with no f_97735_ or f_97736_ added, unlike the
		// widget positions in m_7856_. Most labels share the colour -12829636. The first label
		// uses -3355444 and the version label uses -1.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_tct_core_v10"), 91, 254, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_tct_core_mods_menu"), 271, 29, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_version"), 73, 110, -1);
		// The label x values 172, 235, 298, 361 and 424 match the image button columns. The label
		// y values 56, 128 and 200 are each 18 above an image button row at 74, 146 and 218 (74 -
		// 56 = 18).
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_fps_boost"), 172, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_flashlight"), 235, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_ambiant"), 352, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_herobrine"), 298, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_camera"), 424, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_paladium"), 172, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_slendermn"), 235, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_guss_deco"), 298, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_fps"), 361, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_sethome"), 172, 200, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_clearlag"), 235, 200, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_delete_nickname"), 424, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.vingt.label_more"), 307, 200, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each text button is placed at f_97735_ and f_97736_ plus fixed offsets. Its handler
		// first sends the indexed message to the server, then runs the same action locally through
		// handleButtonAction.
		button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_gamplay_mods"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(0, x, y, z));
			VingtButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
		// The key is "button:" plus the field name. Because HashMap.put replaces an existing
		// entry, each run of m_7856_ overwrites the widgets stored by the previous run.
		guistate.put("button:button_gamplay_mods", button_gamplay_mods);
		// Each widget is passed to m_142416_ immediately after it is stored in guistate.
		this.m_142416_(button_gamplay_mods);
		button_utility_mods3 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_utility_mods3"), e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(1, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods3", button_utility_mods3);
		this.m_142416_(button_utility_mods3);
		button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_empty"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(2, x, y, z));
			VingtButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// The version buttons form two columns at x offsets 37 and 100, stacked 18 apart at y
		// offsets 128, 146 and 164. Their indices run from 3 to 8.
		button_120 = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_120"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(3, x, y, z));
			VingtButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_120", button_120);
		this.m_142416_(button_120);
		button_119 = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_119"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(4, x, y, z));
			VingtButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_119", button_119);
		this.m_142416_(button_119);
		button_118 = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_118"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(5, x, y, z));
			VingtButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_118", button_118);
		this.m_142416_(button_118);
		button_117 = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_117"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(6, x, y, z));
			VingtButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_117", button_117);
		this.m_142416_(button_117);
		button_116 = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_116"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(7, x, y, z));
			VingtButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_116", button_116);
		this.m_142416_(button_116);
		button_114 = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_114"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(8, x, y, z));
			VingtButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_114", button_114);
		this.m_142416_(button_114);
		// This handler is empty, so pressing this button sends no message. Text buttons use
		// indices 0 to 8 and image buttons use 10 to 21, so no widget here sends index 9.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.teltelin.vingt.button_empty1"), e -> {
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 182, 110, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Image buttons are 50 by 50 and use a 50 by 100 atlas with a vertical step of 50, so the
		// vanilla ImageButton takes its alternate state from the lower half of each image. Indices
		// 10 to 21 follow creation order, not grid position.
		imagebutton_11l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 74, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_11l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(10, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_11l", imagebutton_11l);
		this.m_142416_(imagebutton_11l);
		imagebutton_15l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 146, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_15l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(11, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_15l", imagebutton_15l);
		this.m_142416_(imagebutton_15l);
		imagebutton_12l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 74, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_12l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(12, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 12, x, y, z);
				});
		guistate.put("button:imagebutton_12l", imagebutton_12l);
		this.m_142416_(imagebutton_12l);
		// Grid placement is column x in 172, 235, 298, 361, 424 and row y in 74, 146, 218. For
		// example, imagebutton_7l sends index 13 from column 172, row 74.
		imagebutton_7l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 74, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_7l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(13, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 13, x, y, z);
				});
		guistate.put("button:imagebutton_7l", imagebutton_7l);
		this.m_142416_(imagebutton_7l);
		imagebutton_9l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 218, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_9l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(14, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 14, x, y, z);
				});
		guistate.put("button:imagebutton_9l", imagebutton_9l);
		this.m_142416_(imagebutton_9l);
		imagebutton_8l = new ImageButton(this.f_97735_ + 424, this.f_97736_ + 146, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_8l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(15, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 15, x, y, z);
				});
		guistate.put("button:imagebutton_8l", imagebutton_8l);
		this.m_142416_(imagebutton_8l);
		// This button shares column 235 with the label_clearlag text at y 200. It sits at row 218,
		// 18 below that label.
		imagebutton_1l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 218, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_1l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(16, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		guistate.put("button:imagebutton_1l", imagebutton_1l);
		this.m_142416_(imagebutton_1l);
		imagebutton_6l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 146, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_6l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(17, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 17, x, y, z);
				});
		guistate.put("button:imagebutton_6l", imagebutton_6l);
		this.m_142416_(imagebutton_6l);
		imagebutton_5l = new ImageButton(this.f_97735_ + 424, this.f_97736_ + 74, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_5l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(18, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 18, x, y, z);
				});
		guistate.put("button:imagebutton_5l", imagebutton_5l);
		this.m_142416_(imagebutton_5l);
		imagebutton_4l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 146, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_4l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(19, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 19, x, y, z);
				});
		guistate.put("button:imagebutton_4l", imagebutton_4l);
		this.m_142416_(imagebutton_4l);
		imagebutton_3l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 146, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_3l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(20, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 20, x, y, z);
				});
		guistate.put("button:imagebutton_3l", imagebutton_3l);
		this.m_142416_(imagebutton_3l);
		// This is the last widget created. Its index 21 is the highest index sent by this screen.
		imagebutton_2l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 74, 50, 50, 0, 0, 50,
				new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_2l.png"), 50, 100, e -> {
					TeltelinMod.PACKET_HANDLER.sendToServer(new VingtButtonMessage(21, x, y, z));
					VingtButtonMessage.handleButtonAction(entity, 21, x, y, z);
				});
		guistate.put("button:imagebutton_2l", imagebutton_2l);
		this.m_142416_(imagebutton_2l);
	}
}
