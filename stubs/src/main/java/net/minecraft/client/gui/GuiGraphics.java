// Stand-in for the game's GuiGraphics (stubs/, not the game's code): records each draw in the
// frame, at its place on the screen; a texture that no loaded mod holds is reported as missing.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose;

	public GuiGraphics(PoseStack pose) {
		this.pose = pose;
	}

	public PoseStack pose() {
		return pose;
	}

	public void blit(Function<ResourceLocation, RenderType> renderType, ResourceLocation texture, int x, int y, float u, float v, int width, int height,
			int textureWidth, int textureHeight) {
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.draw("blit " + texture + " " + at(x, y) + " " + width + "x" + height + (minecraft.hasResource(texture) ? "" : " MISSING"));
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		Minecraft.getInstance().draw("text \"" + text.getString() + "\" " + at(x, y));
		return x + font.width(text);
	}

	public String at(int x, int y) {
		return (x + pose.offsetX()) + "," + (y + pose.offsetY());
	}
}
