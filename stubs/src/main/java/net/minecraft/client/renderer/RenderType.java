// Stand-in for the game's RenderType (stubs/, not the game's code): there is no renderer, so a
// render type carries nothing.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public final class RenderType {
	private static final RenderType GUI_TEXTURED = new RenderType();

	private RenderType() {
	}

	public static RenderType guiTextured(ResourceLocation texture) {
		return GUI_TEXTURED;
	}
}
