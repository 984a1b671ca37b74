/*
 * Client-side screen for CameracraftmenuMenu: a 500 by 300 panel that stacks several images,
 * translated text labels, a live entity preview and two buttons. The constructor copies the world,
 * the block position and the player from the menu, and both button handlers reuse them. Each
 * button sends its id, 0 or 1, with that position to the server, then runs the same handler on the
 * client, so the action takes place on both sides. Each button is also stored in the shared
 * guistate map under "button:" plus its field name.
 */
package net.teltelin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.teltelin.TeltelinMod;
import net.teltelin.network.CameracraftmenuButtonMessage;
import net.teltelin.procedures.RecuperentitycameracraftProcedure;
import net.teltelin.world.inventory.CameracraftmenuMenu;

public class CameracraftmenuScreen extends AbstractContainerScreen<CameracraftmenuMenu> {
	/**
	 * Static alias of the menu's map, so every instance of this screen shares the same entries
	 * with the menu.
	 */
	private final static HashMap<String, Object> guistate = CameracraftmenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_leave;
	Button button_leave1;

	public CameracraftmenuScreen(CameracraftmenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 500 by 300 is the panel size; m_7286_ reads these two fields back as both the drawn size
		// and the texture size of the panel image, so that image is drawn once, unscaled.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/cameracraftmenu.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Call order sets layering: m_7333_ draws first, then the superclass, then the entity
		// preview, and m_7025_ last, on top of everything.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		// The entity is fetched again every frame. When the result is null or not a
		// LivingEntity, no preview is drawn.
		// Each angle is the atan of the mouse offset over 40.0. The double divisor keeps small
		// offsets from being truncated to zero; a mouse 40 px left of the anchor gives atan(1)
		// ≈ 0.785. The vertical angle is measured from y+171, which is 49 px above the y+220
		// draw point.
		if (RecuperentitycameracraftProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(ms, this.f_97735_ + 92, this.f_97736_ + 220, 35, (float) Math.atan((this.f_97735_ + 92 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 171 - mouseY) / 40.0), livingEntity);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// All images are drawn between m_69478_ and m_69461_. Texture unit 0 is rebound before
		// each image and each draw uses the last texture bound, so every pair must stay together
		// and in order; later images land over earlier ones.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		// Placed 17 px left of and 16 px above the panel origin at 521 by 331, it overhangs the
		// 500 by 300 panel by 4 px on the right (521 - 500 - 17) and 15 px at the bottom (331 -
		// 300 - 16).
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 16, 0, 0, 521, 331, 521, 331);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/5.png"));
		this.m_93133_(ms, this.f_97735_ + 28, this.f_97736_ + 47, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/camcraft1.png"));
		this.m_93133_(ms, this.f_97735_ + 190, this.f_97736_ + 227, 0, 0, 75, 35, 75, 35);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/camcraft2.png"));
		this.m_93133_(ms, this.f_97735_ + 271, this.f_97736_ + 227, 0, 0, 75, 35, 75, 35);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/camcraft3.png"));
		this.m_93133_(ms, this.f_97735_ + 352, this.f_97736_ + 227, 0, 0, 75, 34, 75, 34);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/camcraft4.png"));
		this.m_93133_(ms, this.f_97735_ + 208, this.f_97736_ + 101, 0, 0, 200, 105, 200, 105);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is GLFW's Escape; it is consumed here and true is returned, so the
		// superclass never handles it.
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
		// Label coordinates are given without the f_97735_ and f_97736_ offsets that the image
		// draws add.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_tct_core_mods_menu"), 289, 29, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_tct_core"), 82, 47, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_by_the_tct"), 82, 83, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_the_settings_download_page_and"), 199, 47, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_several_mods_directly_in_minecra"), 199, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_if_you_are_a_modder_and_you_want"), 199, 65, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_mods_compatible_with_this_one"), 199, 83, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_you_want_to_watch"), 217, 74, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.cameracraftmenu.label_craft"), 190, 209, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Button positions are absolute, computed from f_97735_ and f_97736_ at the moment this
		// runs, and they stay put until it runs again.
		super.m_7856_();
		// The message goes out first, then handleButtonAction is called directly with the
		// client-side player, so id 0 is processed by the server and locally.
		button_leave = Button.m_253074_(Component.m_237115_("gui.teltelin.cameracraftmenu.button_leave"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new CameracraftmenuButtonMessage(0, x, y, z));
			CameracraftmenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 245, 51, 20).m_253136_();
		// put replaces any earlier entry under the same key, so each run swaps in the newest
		// button object.
		guistate.put("button:button_leave", button_leave);
		this.m_142416_(button_leave);
		// Sits at x+28, left of the id 0 button at x+100; ids are literals and follow creation
		// order, not screen position.
		button_leave1 = Button.m_253074_(Component.m_237115_("gui.teltelin.cameracraftmenu.button_leave1"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new CameracraftmenuButtonMessage(1, x, y, z));
			CameracraftmenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 245, 51, 20).m_253136_();
		guistate.put("button:button_leave1", button_leave1);
		this.m_142416_(button_leave1);
	}
}
