/*
 * Draws a fixed 500 by 300 panel for HerobrinemenuMenu from layered textures, translated labels, a
 * living entity that turns toward the mouse, and two buttons. The world, position and player are
 * copied from the menu when the screen is built and reused by both button actions. Each button
 * sends a HerobrinemenuButtonMessage to the server and runs the same handler on the client. The
 * buttons are also stored in the guistate map shared with the menu.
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
import net.teltelin.network.HerobrinemenuButtonMessage;
import net.teltelin.procedures.RecupereentityHerobrineProcedure;
import net.teltelin.world.inventory.HerobrinemenuMenu;

public class HerobrinemenuScreen extends AbstractContainerScreen<HerobrinemenuMenu> {
	/**
	 * Same map object as HerobrinemenuMenu.guistate, so entries put here are also visible through
	 * the menu class.
	 */
	private final static HashMap<String, Object> guistate = HerobrinemenuMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_leave;
	Button button_leave1;

	public HerobrinemenuScreen(HerobrinemenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reuses these sizes as both the drawn size and the texture size, so the main
		// texture is drawn once at 1:1 scale.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	/**
	 * Returns true unconditionally.
	 */
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/herobrinemenu.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		// The entity is drawn only when the procedure returns a LivingEntity; any other result,
		// including null, fails the instanceof check and the entity is skipped.
		if (RecupereentityHerobrineProcedure.execute(world) instanceof LivingEntity entityLiving) {
			// Drawn at panel offset (92, 202) with scale 40, and each angle is the arctangent of
			// the mouse distance divided by 40. For example, a mouse 40 pixels left of x+92 gives
			// atan(1), about 0.785 radians. The vertical angle is measured from +153, not from the
			// draw point's +202.
			InventoryScreen.renderEntityInInventoryFollowsAngle(ms, this.f_97735_ + 92, this.f_97736_ + 202, 40,
					(float) Math.atan((this.f_97735_ + 92 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 153 - mouseY) / 40.0), entityLiving);
		}
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each texture bind applies to the draw call after it, so every bind and draw pair must
		// stay together. Later images paint over earlier ones where they overlap.
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		// Drawn after the main texture, 26 pixels further left and larger at 521 by 331, so it
		// covers the main texture wherever they overlap.
		m_93133_(ms, this.f_97735_ - 26, this.f_97736_ + 2, 0, 0, 521, 331, 521, 331);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/4.png"));
		m_93133_(ms, this.f_97735_ + 28, this.f_97736_ + 47, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/herobrinemonum.png"));
		m_93133_(ms, this.f_97735_ + 325, this.f_97736_ + 182, 0, 0, 125, 65, 125, 65);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/herobrinecraft1.png"));
		m_93133_(ms, this.f_97735_ + 334, this.f_97736_ + 74, 0, 0, 100, 46, 100, 46);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/totem.png"));
		m_93133_(ms, this.f_97735_ + 172, this.f_97736_ + 74, 0, 0, 28, 55, 28, 55);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/herobrine.png"));
		m_93133_(ms, this.f_97735_ + 181, this.f_97736_ + 173, 0, 0, 125, 86, 125, 86);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is handled by calling m_6915_ on the client's player and returning true, so the
		// superclass never receives it; every other key falls through to super.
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
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.herobrinemenu.label_tct_core_mods_menu"), 280,
				29, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.herobrinemenu.label_tct_core"), 82, 47, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.herobrinemenu.label_by_the_tct"), 82, 83,
				-1);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.teltelin.herobrinemenu.label_hi_you_are_looking_for_difficul"), 172, 56,
				-12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.teltelin.herobrinemenu.label_once_your_survival_begins_make"), 208, 74,
				-12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.herobrinemenu.label_light_it_with_a_lighter"),
				208, 92, -12829636);
		// These three labels at x 172, with y 137, 146 and 155, are spaced 9 pixels apart so they
		// stack as consecutive lines.
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.teltelin.herobrinemenu.label_herobrine_can_now_appear_at_any"), 172, 137,
				-12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.teltelin.herobrinemenu.label_survival_normally_and_is_carefu"), 172, 146,
				-12829636);
		this.f_96547_.m_92889_(poseStack,
				Component.m_237115_("gui.teltelin.herobrinemenu.label_has_a_lot_of_surprises_in_store"), 172, 155,
				-12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.herobrinemenu.label_light_it_with_a_lighter1"),
				208, 110, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Buttons are recreated on every call, and their guistate entries under the same keys are
		// replaced.
		super.m_7856_();
		button_leave = Button.m_253074_(Component.m_237115_("gui.teltelin.herobrinemenu.button_leave"), e -> {
			// Index 0 identifies this button. The message goes to the server, and the same handler
			// runs at once on the client with the stored player and position.
			TeltelinMod.PACKET_HANDLER.sendToServer(new HerobrinemenuButtonMessage(0, x, y, z));
			HerobrinemenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 245, 51, 20).m_253136_();
		guistate.put("button:button_leave", button_leave);
		this.m_142416_(button_leave);
		button_leave1 = Button.m_253074_(Component.m_237115_("gui.teltelin.herobrinemenu.button_leave1"), e -> {
			// Same pattern as button_leave but with index 1.
			TeltelinMod.PACKET_HANDLER.sendToServer(new HerobrinemenuButtonMessage(1, x, y, z));
			HerobrinemenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 245, 51, 20).m_253136_();
		guistate.put("button:button_leave1", button_leave1);
		this.m_142416_(button_leave1);
	}
}
