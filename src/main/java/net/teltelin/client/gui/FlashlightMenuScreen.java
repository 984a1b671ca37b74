/*
 * Builds a guide screen over FlashlightMenuMenu that draws fixed images and translated text lines,
 * renders a living entity that follows the mouse, and adds two buttons. The entity comes from
 * RecupererentityFlashlightProcedure.execute on each render call, so whatever it returns for the
 * menu's world is what appears. Both buttons send a FlashlightMenuButtonMessage with their index
 * and the menu position to the server and also run handleButtonAction locally. Both are stored in
 * the guistate map shared with FlashlightMenuMenu.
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
import net.teltelin.network.FlashlightMenuButtonMessage;
import net.teltelin.procedures.RecupererentityFlashlightProcedure;
import net.teltelin.world.inventory.FlashlightMenuMenu;

public class FlashlightMenuScreen extends AbstractContainerScreen<FlashlightMenuMenu> {
	/**
	 * A shared reference to FlashlightMenuMenu.guistate. The two buttons are put under
	 * "button:button_leave" and "button:button_leave1" and are replaced on each m_7856_ run.
	 */
	private final static HashMap<String, Object> guistate = FlashlightMenuMenu.guistate;
	/**
	 * world is kept so m_86412_ can look up the entity to draw on every call; x, y, z and entity
	 * go into both button actions.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_leave;
	Button button_leave1;

	public FlashlightMenuScreen(FlashlightMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/flashlight_menu.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		// The procedure is called on every render, not cached, and a result that is not a
		// LivingEntity, null included, draws nothing. The angles are the atan of the mouse offset
		// from the point 92 right of f_97735_ and 153 below f_97736_, divided by 40.0; the double
		// literal avoids integer division, which would snap the angles to whole steps. For
		// example, a mouse 40 pixels left of that point gives atan(1), about 0.785, and on the
		// point gives 0. Drawing happens after super and before m_7025_, so the model covers the
		// superclass output.
		if (RecupererentityFlashlightProcedure.execute(world) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(ms, this.f_97735_ + 92, this.f_97736_ + 202, 40, (float) Math.atan((this.f_97735_ + 92 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 153 - mouseY) / 40.0), _entity);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Eight images, each set by its own m_157456_ call directly before the m_93133_ that draws
		// it, with later draws covering earlier ones. Here background.png is anchored 16 above
		// f_97736_ rather than 7, so it reaches 315 below that field.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 16, 0, 0, 521, 331, 521, 331);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/11.png"));
		this.m_93133_(ms, this.f_97735_ + 28, this.f_97736_ + 47, 0, 0, 50, 50, 50, 50);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/craft5.png"));
		this.m_93133_(ms, this.f_97735_ + 172, this.f_97736_ + 200, 0, 0, 73, 35, 73, 35);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/craft1.png"));
		this.m_93133_(ms, this.f_97735_ + 307, this.f_97736_ + 65, 0, 0, 75, 35, 75, 35);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/craft4.png"));
		this.m_93133_(ms, this.f_97735_ + 307, this.f_97736_ + 200, 0, 0, 75, 35, 75, 35);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/craft3.png"));
		this.m_93133_(ms, this.f_97735_ + 307, this.f_97736_ + 119, 0, 0, 75, 35, 75, 35);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/craft2.png"));
		this.m_93133_(ms, this.f_97735_ + 172, this.f_97736_ + 119, 0, 0, 75, 35, 75, 35);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/description_93a90baf-2fe9-4979-9717-3d8fe86d68c6.png"));
		this.m_93133_(ms, this.f_97735_ + 172, this.f_97736_ + 65, 0, 0, 91, 19, 91, 19);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Same handling as the other screen: code 256 calls m_6915_ and returns true, and all
		// other codes go to the superclass.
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
		// Descriptions are split across separate keys, one per line, with the second coordinate
		// stepping by 9: 155, 164 and 173 in both columns, 236, 245 and 254 on the right, and 236
		// and 245 on the left. Adding a line means adding a new key at the next step.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_tct_core_mods_menu"), 280, 29, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_tct_core"), 82, 47, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_by_the_tct"), 82, 83, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_flashlight"), 172, 110, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_headlamp"), 307, 110, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_lantern"), 172, 191, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_night_vision_goggle"), 307, 191, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_battery"), 307, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_recharge_your_night_vision_scope"), 307, 236, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_scope_by_placing_it_in_an_anvil"), 307, 245, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_anvil_with_a_battery"), 307, 254, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_you_cannot_recharge_your_lantern"), 172, 236, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_your_lantern"), 172, 245, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_recharge_by_right_clicking_with"), 172, 155, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_with_a_battery_in_hand"), 172, 164, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_recharge_by_placing_the_headlamp"), 307, 155, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_headlamp_and_a_battery_in_an_an"), 307, 164, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_in_an_anvil"), 307, 173, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.flashlight_menu.label_by_right"), 172, 173, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Indices 0 and 1 tell the two buttons apart for both the server message and the local
		// handleButtonAction call. They sit at offsets 100 and 28 on the same second offset of
		// 245, each followed by 51 and 20.
		button_leave = Button.m_253074_(Component.m_237115_("gui.teltelin.flashlight_menu.button_leave"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new FlashlightMenuButtonMessage(0, x, y, z));
			FlashlightMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 245, 51, 20).m_253136_();
		guistate.put("button:button_leave", button_leave);
		this.m_142416_(button_leave);
		button_leave1 = Button.m_253074_(Component.m_237115_("gui.teltelin.flashlight_menu.button_leave1"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new FlashlightMenuButtonMessage(1, x, y, z));
			FlashlightMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 245, 51, 20).m_253136_();
		guistate.put("button:button_leave1", button_leave1);
		this.m_142416_(button_leave1);
	}
}
