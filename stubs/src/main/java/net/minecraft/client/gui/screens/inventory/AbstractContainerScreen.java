// Stand-in for the game's AbstractContainerScreen (stubs/, not the game's code): a menu's screen,
// its panel centred in the window. The fields come in twins too (leftPos and f_97735_, ...): the
// panel's size is taken from whichever of a pair the screen set, and both get the position.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	private static final int DEFAULT_WIDTH = 176, DEFAULT_HEIGHT = 166;
	protected int imageWidth = DEFAULT_WIDTH, imageHeight = DEFAULT_HEIGHT, f_97726_ = DEFAULT_WIDTH, f_97727_ = DEFAULT_HEIGHT;
	protected int leftPos, topPos, f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		imageWidth = f_97726_ = imageWidth != DEFAULT_WIDTH ? imageWidth : f_97726_;
		imageHeight = f_97727_ = imageHeight != DEFAULT_HEIGHT ? imageHeight : f_97727_;
		leftPos = f_97735_ = (width - imageWidth) / 2;
		topPos = f_97736_ = (height - imageHeight) / 2;
	}

	/** The panel, then the widgets, then the labels, placed from the panel's corner. */
	@Override
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		GuiGraphics guiGraphics = new GuiGraphics(poseStack);
		renderBg(guiGraphics, partialTicks, mouseX, mouseY);
		super.m_86412_(poseStack, mouseX, mouseY, partialTicks);
		poseStack.translate(leftPos, topPos, 0);
		renderLabels(guiGraphics, mouseX, mouseY);
		poseStack.translate(-leftPos, -topPos, 0);
	}

	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		m_7286_(guiGraphics.pose(), partialTicks, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
	}

	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		m_7027_(guiGraphics.pose(), mouseX, mouseY);
	}

	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	// The menus here have no slots, so there is no tooltip.
	protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		m_7025_(guiGraphics.pose(), mouseX, mouseY);
	}

	protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	public void containerTick() {
		m_181908_();
	}

	protected void m_181908_() {
	}

	/** Closing a menu's screen closes the menu. */
	@Override
	public void m_7379_() {
		minecraft.player.closeContainer();
	}
}
