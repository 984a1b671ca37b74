/*
 * Shows a 500 by 300 information panel with two background layers and seven images in m_7286_ and
 * seven text labels in m_7027_. When RecuperentitypaladiumProcedure.execute returns a LivingEntity
 * for the screen's world, m_86412_ also draws that entity's model. The world, player and x, y, z
 * come from the PaladiumsettingsMenu in the constructor. Each of the two buttons sends a
 * PaladiumsettingsButtonMessage with index 0 or 1 and that position to the server through
 * TeltelinMod.PACKET_HANDLER, then calls PaladiumsettingsButtonMessage.handleButtonAction locally
 * with the same values. Built buttons are stored in guistate, a static map shared with
 * PaladiumsettingsMenu.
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
import net.teltelin.network.PaladiumsettingsButtonMessage;
import net.teltelin.procedures.RecuperentitypaladiumProcedure;
import net.teltelin.world.inventory.PaladiumsettingsMenu;

public class PaladiumsettingsScreen extends AbstractContainerScreen<PaladiumsettingsMenu> {
	private final static HashMap<String, Object> guistate = PaladiumsettingsMenu.guistate;
	/**
	 * Passed to RecuperentitypaladiumProcedure.execute on every frame to find the entity whose
	 * model is shown.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_leave;
	Button button_leave1;

	public PaladiumsettingsScreen(PaladiumsettingsMenu container, Inventory inventory, Component text) {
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

	private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/paladiumsettings.png");

	@Override
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// The model is drawn after the superclass frame and before m_7025_, so it paints over the
		// panel layers and under whatever m_7025_ draws.
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		// Looked up every frame. If the result is null or not a LivingEntity, the instanceof fails
		// and no model is drawn.
		// The model stands at panel (92, 220) at scale 40 and turns toward the mouse around the
		// pivot (92, 171). For example, a mouse 40 px left of x 92 gives atan(40 / 40) ≈ 0.785
		// rad.
		if (RecuperentitypaladiumProcedure.execute(world) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(ms, this.f_97735_ + 92, this.f_97736_ + 220,
					40, (float) Math.atan((this.f_97735_ + 92 - mouseX) / 40.0),
					(float) Math.atan((this.f_97736_ + 171 - mouseY) / 40.0), livingEntity);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
		this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 7, 0, 0, 521, 331, 521, 331);
		// 3.png is drawn 50 by 50 at 28, 47, so it ends at x 78; the label_tct_core text at x 82
		// starts 4 px to its right.
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/3.png"));
		this.m_93133_(ms, this.f_97735_ + 28, this.f_97736_ + 47, 0, 0, 50, 50, 50, 50);
		// pala1 is drawn 150 by 43 at 235, 65, above the grid of smaller images.
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/pala1.png"));
		this.m_93133_(ms, this.f_97735_ + 235, this.f_97736_ + 65, 0, 0, 150, 43, 150, 43);
		// pala2 to pala6 form a grid of 75 px wide images, with columns at x 181, 271 and 352. The
		// first row is at y 137 with three images; the second is at y 182 with two. For example,
		// pala2 spans 181 to 256, leaving 15 px before pala3.
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/pala2.png"));
		this.m_93133_(ms, this.f_97735_ + 181, this.f_97736_ + 137, 0, 0, 75, 43, 75, 43);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/pala3.png"));
		this.m_93133_(ms, this.f_97735_ + 271, this.f_97736_ + 137, 0, 0, 75, 41, 75, 41);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/pala4.png"));
		this.m_93133_(ms, this.f_97735_ + 352, this.f_97736_ + 137, 0, 0, 75, 42, 75, 42);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/pala5.png"));
		this.m_93133_(ms, this.f_97735_ + 181, this.f_97736_ + 182, 0, 0, 75, 42, 75, 42);
		RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/pala6.png"));
		this.m_93133_(ms, this.f_97735_ + 271, this.f_97736_ + 182, 0, 0, 75, 42, 75, 42);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Same key handling as the other menu screen: key code 256 runs the call on
		// f_96541_.f_91074_ and is reported handled, and every other key goes to the superclass.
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
		// These coordinates are fixed numbers with no f_97735_ or f_97736_ added. label_craft at y
		// 119 sits 18 px above the image grid row at 137, and the last two labels at y 236 and 245
		// are 9 px apart.
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.teltelin.paladiumsettings.label_tct_core_mods_menu"),
				289, 29, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.teltelin.paladiumsettings.label_tct_core"),
				82, 47, -1);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.teltelin.paladiumsettings.label_by_the_tct"),
				82, 83, -1);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.teltelin.paladiumsettings.label_the_core_is_a_mod_that_allows_yo"),
				181, 47, -12829636);
		this.f_96547_.m_92889_(ms, Component.m_237115_("gui.teltelin.paladiumsettings.label_craft"),
				181, 119, -12829636);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.teltelin.paladiumsettings.label_the_majority_of_crafts_in_this_m"),
				181, 236, -12829636);
		this.f_96547_.m_92889_(ms,
				Component.m_237115_("gui.teltelin.paladiumsettings.label_vanilla_crafts_except_with_pala"),
				217, 245, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 goes to button_leave at x 100. button_leave1, with index 1, sits left of it at x
		// 28 and ends at 28 + 51 = 79, leaving a 21 px gap on the same y 245 row.
		button_leave = Button
				.m_253074_(Component.m_237115_("gui.teltelin.paladiumsettings.button_leave"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new PaladiumsettingsButtonMessage(0, x, y, z));
							PaladiumsettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
						})
				.m_252987_(this.f_97735_ + 100, this.f_97736_ + 245, 51, 20).m_253136_();
		// As with every button here, the key is "button:" plus the field name, and a later m_7856_
		// call replaces the stored button.
		guistate.put("button:button_leave", button_leave);
		this.m_142416_(button_leave);
		button_leave1 = Button
				.m_253074_(Component.m_237115_("gui.teltelin.paladiumsettings.button_leave1"),
						e -> {
							TeltelinMod.PACKET_HANDLER.sendToServer(new PaladiumsettingsButtonMessage(1, x, y, z));
							PaladiumsettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
						})
				.m_252987_(this.f_97735_ + 28, this.f_97736_ + 245, 51, 20).m_253136_();
		guistate.put("button:button_leave1", button_leave1);
		this.m_142416_(button_leave1);
	}
}
