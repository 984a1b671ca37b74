/*
 * Builds a 500 by 300 mod-settings panel for a container menu: m_7286_ paints two backdrop
 * textures and a 4 by 3 grid of 50-pixel slot images, m_7027_ writes the headings and a caption
 * above each occupied slot, and m_7856_ adds four text buttons in a left column plus nine image
 * buttons laid over grid slots. Click handlers send a ModsSettingsMenuButtonMessage with a fixed
 * index and the menu's x, y, z to the server through TeltelinMod.PACKET_HANDLER, then run
 * ModsSettingsMenuButtonMessage.handleButtonAction locally with the same values. Eight image
 * buttons and their captions appear only while the matching ...instaledProcedure.execute() returns
 * true, and that check runs again on every frame and click. Each button is also stored in the
 * static guistate map shared with ModsSettingsMenuMenu.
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
import net.teltelin.network.ModsSettingsMenuButtonMessage;
import net.teltelin.procedures.CameracraftinstaledProcedure;
import net.teltelin.procedures.ClearlaginstaledProcedure;
import net.teltelin.procedures.FPSBoostinstaledProcedure;
import net.teltelin.procedures.FlashlightInstaledProcedure;
import net.teltelin.procedures.HerobrineinstaledProcedure;
import net.teltelin.procedures.MatmosInstaledProcedure;
import net.teltelin.procedures.PaladiuminstaledProcedure;
import net.teltelin.procedures.SlendermaninstaledProcedure;
import net.teltelin.world.inventory.ModsSettingsMenuMenu;

public class ModsSettingsMenuScreen extends AbstractContainerScreen<ModsSettingsMenuMenu> {
	/**
	 * Same map object as ModsSettingsMenuMenu.guistate, so entries put here by m_7856_ can be read
	 * through the menu class as well; keys are "button:" followed by the field name.
	 */
	private final static HashMap<String, Object> guistate = ModsSettingsMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container; it is passed unchanged into every
	 * ModsSettingsMenuButtonMessage and handleButtonAction call, and is never read for anything
	 * else here.
	 */
	private final int x, y, z;
	/**
	 * Player from the container, handed to handleButtonAction so the client-side copy of each
	 * action runs against this player.
	 */
	private final Player entity;
	/**
	 * Assigned in m_7856_ and kept both here and in guistate; the names follow the translation
	 * keys and texture files they use.
	 */
	Button button_gamplay_mods;
	Button button_utility_mods1;
	Button button_utility_mods3;
	Button button_empty;
	ImageButton imagebutton_7l;
	ImageButton imagebutton_13l;
	ImageButton imagebutton_11l;
	ImageButton imagebutton_12l;
	ImageButton imagebutton_4l;
	ImageButton imagebutton_1;
	ImageButton imagebutton_5l;
	ImageButton imagebutton_3l;
	ImageButton imagebutton_15l;

	public ModsSettingsMenuScreen(ModsSettingsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// f_97726_ and f_97727_ double as the draw size of the main texture in m_7286_, so that
		// image must be 500 by 300 to draw 1:1.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * Drawn first in m_7286_ at panel size; the other textures there are built as new
	 * ResourceLocation objects on each call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/mods_settings_menu.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: whatever m_7333_ draws lies beneath the container's own drawing from
		// super, and m_7025_ runs last so its output sits above everything else.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// All four components are 1, a white multiplier, so the textures below draw with their own
		// colours.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_93133_ draws with the texture bound last on unit 0, so every draw below is
		// preceded by its own bind; reordering a pair would paint the wrong image.
		RenderSystem.m_157456_(0, texture);
		// u and v are 0 and the texture size equals the draw size, so the whole image is drawn
		// unscaled with its top-left at the panel origin f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		// Drawn after the main texture, so it lands on top of it. At 521 by 331 from an offset of
		// -17, -16, it reaches 17 px left, 4 px right (521 - 17 - 500), 16 px above and 15 px
		// below (331 - 16 - 300) the 500 by 300 panel.
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 16, 0, 0, 521, 331, 521, 331);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		// Start of the slot grid: columns at x 190, 262, 334, 406 and rows at y 65, 137, 209, a 72
		// px step that leaves 22 px between 50 px slots. The image buttons in m_7856_ use these
		// same positions, so moving a slot means moving its button too.
		this.m_93133_(ms, this.f_97735_ + 190, this.f_97736_ + 65, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 262, this.f_97736_ + 65, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 334, this.f_97736_ + 65, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 406, this.f_97736_ + 65, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 190, this.f_97736_ + 137, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 262, this.f_97736_ + 137, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 334, this.f_97736_ + 137, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 406, this.f_97736_ + 137, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 190, this.f_97736_ + 209, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 262, this.f_97736_ + 209, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 334, this.f_97736_ + 209, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		this.m_93133_(ms, this.f_97735_ + 406, this.f_97736_ + 209, 0, 0, 50, 50, 50, 50);
		// Pairs with the two calls right after the colour setup, closing that state once the last
		// slot image is drawn.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true reports the key as handled, so super never sees Escape; all other
			// keys fall through to super's handling.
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
		// Label coordinates carry no f_97735_/f_97736_ offset, matching the panel-relative grid.
		// This one sits at 91,254, level with button_empty (x 46 to 81, y 245 to 265), 10 px to
		// its right. The colour -3355444 is ARGB 0xFFCCCCCC.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_tct_core_v10"), 91, 254, -3355444);
		// -12829636 is ARGB 0xFF3C3C3C, the dark grey used by all captions except the FPS boost
		// one.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_tct_core_mods_menu"), 262, 29, -12829636);
		// Each caption sits 18 px above its slot (47 over row 65, 119 over 137, 191 over 209) and
		// uses the same procedure as that slot's image button, so caption and icon show or hide
		// together; -16777216 here is opaque black, 0xFF000000.
		if (FPSBoostinstaledProcedure.execute()) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_fps_boost"), 334, 47, -16777216);
		}
		if (FlashlightInstaledProcedure.execute()) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_flashlight"), 262, 47, -12829636);
		}
		if (MatmosInstaledProcedure.execute()) {
			// x 397 puts this caption 9 px left of its slot column at 406, unlike the others,
			// which start at their column's x.
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_matmos"), 397, 47, -12829636);
		}
		// Drawn unconditionally, matching imagebutton_13l at 190,65, the one image button with no
		// procedure check.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_tct_core"), 190, 47, -12829636);
		if (HerobrineinstaledProcedure.execute()) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_herobrine"), 190, 119, -12829636);
		}
		if (CameracraftinstaledProcedure.execute()) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_camera_craft"), 334, 119, -12829636);
		}
		if (PaladiuminstaledProcedure.execute()) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_paladium"), 262, 119, -12829636);
		}
		if (ClearlaginstaledProcedure.execute()) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_optimizer"), 406, 119, -12829636);
		}
		if (SlendermaninstaledProcedure.execute()) {
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.mods_settings_menu.label_slenderman"), 190, 191, -12829636);
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Text buttons share column x 46 and width 87 and stack by y: utility_mods3 at 47,
		// gamplay_mods at 83, utility_mods1 at 209, empty at 245 with width 35. The index in each
		// message (0, 2, 3) is what tells the receiver which button fired.
		button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.mods_settings_menu.button_gamplay_mods"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(0, x, y, z));
			// The same index and position go both to the server and to the local
			// handleButtonAction, so the action runs on each side from one click.
			ModsSettingsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
		// put replaces the earlier entry under the same key, so a repeat call of m_7856_ leaves
		// only the newest button in guistate.
		guistate.put("button:button_gamplay_mods", button_gamplay_mods);
		this.m_142416_(button_gamplay_mods);
		button_utility_mods1 = Button.m_253074_(Component.m_237115_("gui.teltelin.mods_settings_menu.button_utility_mods1"), e -> {
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 209, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods1", button_utility_mods1);
		this.m_142416_(button_utility_mods1);
		button_utility_mods3 = Button.m_253074_(Component.m_237115_("gui.teltelin.mods_settings_menu.button_utility_mods3"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(2, x, y, z));
			ModsSettingsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods3", button_utility_mods3);
		this.m_142416_(button_utility_mods3);
		button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.mods_settings_menu.button_empty"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(3, x, y, z));
			ModsSettingsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// ImageButton args: 50 by 50 at slot 334,65, texture origin 0,0, hover offset 50, in a 50
		// by 100 image, so the top half draws normally and the bottom half when hovered. Index 4
		// is sent only while FPSBoostinstaledProcedure.execute() is true.
		imagebutton_7l = new ImageButton(this.f_97735_ + 334, this.f_97736_ + 65, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_7l.png"), 50, 100, e -> {
			if (FPSBoostinstaledProcedure.execute()) {
				TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(4, x, y, z));
				ModsSettingsMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			// Skipping super when the procedure returns false leaves the slot's placeholder image
			// from m_7286_ visible instead of the icon; the click lambda checks the same
			// procedure, so a hidden icon sends nothing.
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (FPSBoostinstaledProcedure.execute())
					super.m_86412_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:imagebutton_7l", imagebutton_7l);
		this.m_142416_(imagebutton_7l);
		// Index 5 with no procedure check: this button always draws and always sends on click.
		imagebutton_13l = new ImageButton(this.f_97735_ + 190, this.f_97736_ + 65, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_13l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(5, x, y, z));
			ModsSettingsMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_13l", imagebutton_13l);
		this.m_142416_(imagebutton_13l);
		// Index 6, gated on FlashlightInstaledProcedure in both the click lambda and the render
		// override, at slot 262,65.
		imagebutton_11l = new ImageButton(this.f_97735_ + 262, this.f_97736_ + 65, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_11l.png"), 50, 100, e -> {
			if (FlashlightInstaledProcedure.execute()) {
				TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(6, x, y, z));
				ModsSettingsMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (FlashlightInstaledProcedure.execute())
					super.m_86412_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:imagebutton_11l", imagebutton_11l);
		this.m_142416_(imagebutton_11l);
		// Index 7 at slot 406,65, gated on MatmosInstaledProcedure; its caption is drawn at
		// 397,47.
		imagebutton_12l = new ImageButton(this.f_97735_ + 406, this.f_97736_ + 65, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_12l.png"), 50, 100, e -> {
			if (MatmosInstaledProcedure.execute()) {
				TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(7, x, y, z));
				ModsSettingsMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (MatmosInstaledProcedure.execute())
					super.m_86412_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:imagebutton_12l", imagebutton_12l);
		this.m_142416_(imagebutton_12l);
		// First button of the second row, slot 190,137, index 8, gated on
		// HerobrineinstaledProcedure.
		imagebutton_4l = new ImageButton(this.f_97735_ + 190, this.f_97736_ + 137, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_4l.png"), 50, 100, e -> {
			if (HerobrineinstaledProcedure.execute()) {
				TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(8, x, y, z));
				ModsSettingsMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (HerobrineinstaledProcedure.execute())
					super.m_86412_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:imagebutton_4l", imagebutton_4l);
		this.m_142416_(imagebutton_4l);
		// Index 9 at slot 406,137, gated on ClearlaginstaledProcedure, whose caption uses the
		// label_optimizer key.
		imagebutton_1 = new ImageButton(this.f_97735_ + 406, this.f_97736_ + 137, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_1.png"), 50, 100, e -> {
			if (ClearlaginstaledProcedure.execute()) {
				TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(9, x, y, z));
				ModsSettingsMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (ClearlaginstaledProcedure.execute())
					super.m_86412_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:imagebutton_1", imagebutton_1);
		this.m_142416_(imagebutton_1);
		// Index 10 at slot 334,137, gated on CameracraftinstaledProcedure.
		imagebutton_5l = new ImageButton(this.f_97735_ + 334, this.f_97736_ + 137, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_5l.png"), 50, 100, e -> {
			if (CameracraftinstaledProcedure.execute()) {
				TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(10, x, y, z));
				ModsSettingsMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (CameracraftinstaledProcedure.execute())
					super.m_86412_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:imagebutton_5l", imagebutton_5l);
		this.m_142416_(imagebutton_5l);
		// Index 11 at slot 262,137, gated on PaladiuminstaledProcedure.
		imagebutton_3l = new ImageButton(this.f_97735_ + 262, this.f_97736_ + 137, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_3l.png"), 50, 100, e -> {
			if (PaladiuminstaledProcedure.execute()) {
				TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(11, x, y, z));
				ModsSettingsMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}) {
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (PaladiuminstaledProcedure.execute())
					super.m_86412_(ms, mouseX, mouseY, ticks);
			}
		};
		guistate.put("button:imagebutton_3l", imagebutton_3l);
		this.m_142416_(imagebutton_3l);
		// Index 12, the last message index sent here, at slot 190,209; the other three third-row
		// slots get only the placeholder image from m_7286_ and no button.
		imagebutton_15l = new ImageButton(this.f_97735_ + 190, this.f_97736_ + 209, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_15l.png"), 50, 100, e -> {
			if (SlendermaninstaledProcedure.execute()) {
				TeltelinMod.PACKET_HANDLER.sendToServer(new ModsSettingsMenuButtonMessage(12, x, y, z));
				ModsSettingsMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}) {
			@Override
			public void m_86412_(PoseStack ms, int mouseX, int mouseY, float ticks) {
				if (SlendermaninstaledProcedure.execute())
					super.m_86412_(ms, mouseX, mouseY, ticks);
			}
		};
		// Added after all the others, so it is last in this screen's widget order.
		guistate.put("button:imagebutton_15l", imagebutton_15l);
		this.m_142416_(imagebutton_15l);
	}
}
