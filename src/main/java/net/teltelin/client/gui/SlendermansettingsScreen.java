/*
 * Draws a fixed-size container screen with a set of textures, translated text lines and, when
 * EntityslendermanProcedure yields a LivingEntity, an entity preview that turns toward the mouse.
 * The constructor copies the world, the x, y, z values and the player out of
 * SlendermansettingsMenu. m_7856_ then builds two buttons whose handlers send those same x, y, z
 * values with a numeric id to the server, and also run
 * SlendermansettingsButtonMessage.handleButtonAction locally. Each button object is also put into
 * the guistate map, which is shared statically with the menu.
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
import net.teltelin.network.SlendermansettingsButtonMessage;
import net.teltelin.procedures.EntityslendermanProcedure;
import net.teltelin.world.inventory.SlendermansettingsMenu;

public class SlendermansettingsScreen extends AbstractContainerScreen<SlendermansettingsMenu> {
	/**
	 * Refers to the same map object held in SlendermansettingsMenu.guistate, so entries put here
	 * can be read through the menu class; being static, it is also shared by every instance of
	 * this screen.
	 */
	private final static HashMap<String, Object> guistate = SlendermansettingsMenu.guistate;
	private final Level world;
	/**
	 * Used only as payload: passed unchanged to each button message and to each local
	 * handleButtonAction call, and read nowhere else in this class.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_leave;
	Button button_leave1;

	public SlendermansettingsScreen(SlendermansettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 500 and 300 are reused in m_7286_ as the size arguments of the first texture draw, so
		// changing them changes that draw too.
		this.f_97726_ = 500;
		this.f_97727_ = 300;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/slendermansettings.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order fixes what is drawn first: m_7333_, then super, then the entity preview,
		// with m_7025_ last.
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		// The pattern match is false for null as well as for any non-living result, so the preview
		// is skipped in both cases. Each angle is atan of a pixel offset divided by 40.0; with the
		// mouse 40 pixels left of f_97735_+92, atan(40 / 40.0) is about 0.785. The vertical angle
		// is measured from f_97736_+171, which is 49 pixels above the +220 drawing point.
		if (EntityslendermanProcedure.execute(world) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(ms, this.f_97735_+92, this.f_97736_+220, 40,(float) Math.atan((this.f_97735_+92 - mouseX) / 40.0),(float) Math.atan((this.f_97736_+171 - mouseY) / 40.0),_ent);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each m_157456_(0, ...) call is paired with the m_93133_ that follows it, so keep every
		// pair together and in this order.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// At -17 and +11 with a size of 521 by 331, this draw spans from 17 left of the first draw
		// to +504 across and from +11 to +342 down. It therefore reaches past the 500 by 300 area
		// on the left, right and bottom, but starts 11 below its top.
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		this.m_93133_(ms, this.f_97735_-17, this.f_97736_+11, 0, 0, 521, 331, 521, 331);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/15.png"));
		this.m_93133_(ms, this.f_97735_+28, this.f_97736_+47, 0, 0, 50, 50, 50, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/slender1.png"));
		this.m_93133_(ms, this.f_97735_+325, this.f_97736_+74, 0, 0, 100, 113, 100, 113);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/slender2.png"));
		this.m_93133_(ms, this.f_97735_+181, this.f_97736_+74, 0, 0, 96, 115, 96, 115);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/slenderpickaxe.png"));
		this.m_93133_(ms, this.f_97735_+433, this.f_97736_+236, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/slendersword.png"));
		this.m_93133_(ms, this.f_97735_+433, this.f_97736_+218, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super.m_7933_ never sees that key; every other key falls through to super.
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
		// textures and buttons, which are all placed relative to those two fields.
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_tct_core_mods_menu"), 289, 29, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_tct_core"), 82, 47, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_by_the_tct"), 82, 83, -1);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_look_for_the_8_pages_in_your_wor"), 172, 47, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_the_more_you_find_the_more_viol"), 172, 56, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_once_you_find_the_8_pages_you_wi"), 172, 218, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_rewards_a_pickaxe_a_sword_and"), 172, 236, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_the_slenderman_will_not_appear_u"), 172, 200, -12829636);
		this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.slendermansettings.label_its_up_to_you_to_discover_what"), 172, 254, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The id goes to the server, and then the same action runs on the client with the same id
		// and x, y, z values, so handleButtonAction is reached here as well as through the
		// message. button_leave uses id 0 and button_leave1 uses id 1.
		button_leave = Button.m_253074_(Component.m_237115_("gui.teltelin.slendermansettings.button_leave"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new SlendermansettingsButtonMessage(0, x, y, z));
			SlendermansettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_+100, this.f_97736_+245, 51, 20).m_253136_();
		// The key is fixed, so each run of m_7856_ replaces the stored button instead of adding a
		// new entry.
		guistate.put("button:button_leave", button_leave);
		this.m_142416_(button_leave);

		// Placed at +28 with a width of 51, this button ends at +79, which leaves a 21-pixel gap
		// before button_leave at +100 on the same +245 row.
		button_leave1 = Button.m_253074_(Component.m_237115_("gui.teltelin.slendermansettings.button_leave1"), e -> {
			TeltelinMod.PACKET_HANDLER.sendToServer(new SlendermansettingsButtonMessage(1, x, y, z));
			SlendermansettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_+28, this.f_97736_+245, 51, 20).m_253136_();
		guistate.put("button:button_leave1", button_leave1);
		this.m_142416_(button_leave1);

	}
}
