// Stand-in for the game's RenderSystem (stubs/, not the game's code): there is no renderer, so
// only the shader texture is kept, for the blits that draw it.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
	private static ResourceLocation shaderTexture;

	private RenderSystem() {
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
		shaderTexture = texture;
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		setShaderTexture(unit, texture);
	}

	public static ResourceLocation getShaderTexture() {
		return shaderTexture;
	}

	// Colour and blending only matter to a real renderer.
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
		setShaderColor(red, green, blue, alpha);
	}

	public static void enableBlend() {
	}

	public static void m_69478_() {
		enableBlend();
	}

	public static void defaultBlendFunc() {
	}

	public static void m_69453_() {
		defaultBlendFunc();
	}

	public static void disableBlend() {
	}

	public static void m_69461_() {
		disableBlend();
	}
}
