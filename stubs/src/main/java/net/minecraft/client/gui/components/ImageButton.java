// Stand-in for the game's ImageButton (stubs/, not the game's code): a button drawn as a texture;
// with the older constructor, the part of the texture yDiffTex lower shows while it is hovered.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ImageButton extends Button {
	protected final WidgetSprites sprites;
	private final int xTexStart, yTexStart, yDiffTex, textureWidth, textureHeight;

	public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, OnPress onPress) {
		this(x, y, width, height, sprites, 0, 0, 0, width, height, onPress);
	}

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth,
			int textureHeight, OnPress onPress) {
		this(x, y, width, height, new WidgetSprites(texture, texture), xTexStart, yTexStart, yDiffTex, textureWidth, textureHeight, onPress);
	}

	private ImageButton(int x, int y, int width, int height, WidgetSprites sprites, int xTexStart, int yTexStart, int yDiffTex, int textureWidth,
			int textureHeight, OnPress onPress) {
		super(x, y, width, height, Component.literal(""), onPress);
		this.sprites = sprites;
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffTex = yDiffTex;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The game's sprite-based button draws the whole sprite with blitSprite, whereas here a
		// region of the texture is blitted and moved yDiffTex down while the button is hovered.
		guiGraphics.blit(RenderType::guiTextured, sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), xTexStart,
				yTexStart + (isHoveredOrFocused() ? yDiffTex : 0), width, height, textureWidth, textureHeight);
	}

	@Override
	public String describe() {
		return sprites.enabled() + " " + getX() + "," + getY() + " " + width + "x" + height;
	}
}
