/*
 * Client-side screen for DixhuitMenu: a 500 by 300 panel with text buttons on the left, including
 * a two-column version list, and a two-row grid of 50 by 50 image buttons under text labels on the
 * right. The constructor copies the world, block position and player from the menu. Every button
 * handler sends a DixhuitButtonMessage carrying its id and that position to the server, then runs
 * handleButtonAction locally with the same arguments. Ids run from 0 to 18 in creation order, ten
 * text buttons then nine image buttons. Each button is also stored in the shared guistate map
 * under "button:" plus its field name.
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
import net.teltelin.network.DixhuitButtonMessage;
import net.teltelin.world.inventory.DixhuitMenu;

public class DixhuitScreen extends AbstractContainerScreen<DixhuitMenu> {
	/**
	 * Static alias of the menu's map, so every instance of this screen shares the same entries
	 * with the menu.
	 */
	private final static HashMap<String, Object> guistate = DixhuitMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields are reassigned with new widgets on every run of m_7856_.
	 */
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
	ImageButton imagebutton_1l;
	ImageButton imagebutton_6l;
	ImageButton imagebutton_5l;
	ImageButton imagebutton_4l;
	ImageButton imagebutton_3l;
	ImageButton imagebutton_2l;

	public DixhuitScreen(DixhuitMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 500 by 300 is the panel size; m_7286_ reads both fields back as the drawn size and the
		// texture size of the panel image, so it appears once, unscaled.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/dixhuit.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets layering: m_7333_ first, then the superclass, and m_7025_ last, so it
		// draws over the widgets.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Images are drawn between m_69478_ and m_69461_. Texture unit 0 is rebound before each
		// draw and each draw uses the last texture bound, so the bind and draw pairs must stay
		// together; later images cover earlier ones.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		// Placed 17 px left and 25 px above the origin at 521 by 331, it overhangs the panel by 4
		// px on the right (521 - 500 - 17) and 6 px at the bottom (331 - 300 - 25).
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 25, 0, 0, 521, 331, 521, 331);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
		// Fills the right-hand slot of the lower image row at x+424, y+146. The lower row's image
		// buttons stop at x+361, and the label at 433,128 sits above this slot.
		this.m_93133_(ms, this.f_97735_ + 424, this.f_97736_ + 146, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW's Escape; it is consumed and true is returned, so the superclass
		// never sees it.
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
		// Label coordinates carry no f_97735_ or f_97736_ offset, unlike the image draws. Labels
		// at y 56 head the top image row at y 74 and labels at y 128 head the lower row at y 146;
		// their x values follow the columns at 172, 235, 298, 361 and 424, some shifted by a few
		// pixels.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_tct_core_v10"), 91, 254, -3355444);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_tct_core_mods_menu"), 289, 29, -12829636);
		// Heads the version buttons, which start 18 px lower at y 128.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_version"), 73, 110, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_fps_boost"), 172, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_flashlight"), 235, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_ambiant"), 289, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_herobrine"), 361, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_camera"), 424, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_paladium"), 172, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_guss_deco"), 235, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_fps"), 370, 128, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_clearlag"), 298, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixhuit.label_more"), 433, 128, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Widget positions are absolute, taken from f_97735_ and f_97736_ when this runs, and they
		// do not move until it runs again.
		super.m_7856_();
		// The server message goes first, then the direct call with the client-side player, so each
		// id is processed on both sides. Ids are literals: moving a block does not renumber it,
		// and two buttons sharing an id would trigger the same action.
		button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_gamplay_mods"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(0, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
		guistate.put("button:button_gamplay_mods", button_gamplay_mods);
		this.m_142416_(button_gamplay_mods);
		// At y+47 this button sits above the y+83 button even though its id is higher.
		button_utility_mods3 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_utility_mods3"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(1, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
		guistate.put("button:button_utility_mods3", button_utility_mods3);
		this.m_142416_(button_utility_mods3);
		button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_empty"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(2, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Version buttons form two columns of three at x+37 and x+100, stepping 18 px down from
		// y+128; ids 3 to 5 fill the left column top to bottom and ids 6 to 8 fill the right.
		button_120 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_120"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(3, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_120", button_120);
		this.m_142416_(button_120);
		button_119 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_119"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(4, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_119", button_119);
		this.m_142416_(button_119);
		button_118 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_118"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(5, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_118", button_118);
		this.m_142416_(button_118);
		button_117 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_117"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(6, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 128, 46, 20).m_253136_();
		guistate.put("button:button_117", button_117);
		this.m_142416_(button_117);
		button_116 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_116"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(7, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 146, 46, 20).m_253136_();
		guistate.put("button:button_116", button_116);
		this.m_142416_(button_116);
		button_114 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_114"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(8, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 164, 46, 20).m_253136_();
		guistate.put("button:button_114", button_114);
		this.m_142416_(button_114);
		// 110 px wide from x+37, it ends at x+147 and so spans both version columns, the right one
		// ending at x+100+46 = x+146.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixhuit.button_empty1"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(9, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 182, 110, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Arguments after the position: a 50 by 50 size, texture offset 0,0, then 50 as the
		// vertical shift to the hover frame; the 50 by 100 atlas holds two 50 by 50 frames
		// stacked. Creation order does not follow the grid: the top row (y+74), columns 172 to
		// 424, holds ids 12, 10, 13, 16, 15, and the lower row (y+146), columns 172 to 361, holds
		// ids 17, 18, 11, 14.
		imagebutton_11l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_11l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(10, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		// put replaces any earlier entry under this key, so each run of m_7856_ stores the newest
		// button object.
		guistate.put("button:imagebutton_11l", imagebutton_11l);
		this.m_142416_(imagebutton_11l);
		imagebutton_12l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_12l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(11, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_12l", imagebutton_12l);
		this.m_142416_(imagebutton_12l);
		imagebutton_7l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_7l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(12, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_7l", imagebutton_7l);
		this.m_142416_(imagebutton_7l);
		imagebutton_1l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_1l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(13, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_1l", imagebutton_1l);
		this.m_142416_(imagebutton_1l);
		imagebutton_6l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_6l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(14, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_6l", imagebutton_6l);
		this.m_142416_(imagebutton_6l);
		imagebutton_5l = new ImageButton(this.f_97735_ + 424, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_5l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(15, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 15, x, y, z);
		});
		guistate.put("button:imagebutton_5l", imagebutton_5l);
		this.m_142416_(imagebutton_5l);
		imagebutton_4l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_4l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(16, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 16, x, y, z);
		});
		guistate.put("button:imagebutton_4l", imagebutton_4l);
		this.m_142416_(imagebutton_4l);
		imagebutton_3l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_3l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(17, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 17, x, y, z);
		});
		guistate.put("button:imagebutton_3l", imagebutton_3l);
		this.m_142416_(imagebutton_3l);
		// Id 18 is the highest this screen sends.
		imagebutton_2l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_2l.png"), 50, 100, e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new DixhuitButtonMessage(18, x, y, z));
			DixhuitButtonMessage.handleButtonAction(entity, 18, x, y, z);
		});
		guistate.put("button:imagebutton_2l", imagebutton_2l);
		this.m_142416_(imagebutton_2l);
	}
}
