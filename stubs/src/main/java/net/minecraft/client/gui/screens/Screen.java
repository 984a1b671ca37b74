// Stand-in for the game's Screen (stubs/, not the game's code). Each member has its older twin
// (m_7856_ for init, m_86412_ for render, ...): the current one calls the older one, which does the
// work, so a screen that overrides either name is laid out, drawn and used alike. Only render does
// more, as the current game's does: it draws the background itself, before what m_86412_ draws.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	private final Component title;
	private final List<AbstractWidget> widgets = new ArrayList<>();
	protected Minecraft minecraft, f_96541_;
	protected Font font, f_96547_;
	public int width, height;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = this.f_96541_ = minecraft;
		this.font = this.f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		widgets.clear();
		init();
	}

	protected void init() {
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		return m_142416_(widget);
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		widgets.add(widget);
		return widget;
	}

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		m_86412_(guiGraphics.pose(), mouseX, mouseY, partialTicks);
	}

	/** Draws the widgets; one that draws nothing is listed as hidden. */
	public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		GuiGraphics guiGraphics = new GuiGraphics(poseStack);
		for (AbstractWidget widget : widgets) {
			int drawn = minecraft.drawn();
			widget.render(guiGraphics, mouseX, mouseY, partialTicks);
			if (minecraft.drawn() == drawn)
				minecraft.draw("hidden " + widget.describe());
		}
	}

	// The current game blurs the world behind a screen, once a frame at most; the dimming is the renderer's.
	public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		minecraft.blur();
		m_7333_(guiGraphics.pose());
	}

	public void m_7333_(PoseStack poseStack) {
	}

	/** Draws the texture set with RenderSystem.setShaderTexture. */
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		new GuiGraphics(poseStack).blit(RenderType::guiTextured, RenderSystem.getShaderTexture(), x, y, u, v, width, height, textureWidth, textureHeight);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : widgets) {
			if (widget.mouseClicked(mouseX, mouseY, button))
				return true;
		}
		return false;
	}

	public boolean keyPressed(int key, int scanCode, int modifiers) {
		return m_7933_(key, scanCode, modifiers);
	}

	/** Escape (256) closes the screen. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			onClose();
			return true;
		}
		return false;
	}

	public void onClose() {
		m_7379_();
	}

	public void m_7379_() {
		minecraft.setScreen(null);
	}

	public boolean isPauseScreen() {
		return m_7043_();
	}

	public boolean m_7043_() {
		return true;
	}
}
