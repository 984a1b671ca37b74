// Stand-in for the game's Font (stubs/, not the game's code): every character is 6 pixels wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	public int width(Component text) {
		return text.getString().length() * 6;
	}

	public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
		return new GuiGraphics(poseStack).drawString(this, text, (int) x, (int) y, color, false);
	}
}
