// Stand-in for the game's Checkbox (stubs/, not the game's code): a click ticks or unticks it.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private static final int BOX_SIZE = 17;
	private boolean selected;

	private Checkbox(int x, int y, Component message, Font font, boolean selected) {
		super(x, y, BOX_SIZE + 4 + font.width(message), BOX_SIZE, message);
		this.selected = selected;
	}

	public static Builder builder(Component message, Font font) {
		return new Builder(message, font);
	}

	public boolean selected() {
		return selected;
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		// This only flips the state, whereas the game's checkbox then also calls its onValueChange
		// listener, which this stub's builder cannot set.
		selected = !selected;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		Minecraft.getInstance().draw("checkbox " + (selected ? "[x] " : "[ ] ") + describe());
	}

	public static class Builder {
		private final Component message;
		private final Font font;
		private int x, y;
		private boolean selected;

		private Builder(Component message, Font font) {
			this.message = message;
			this.font = font;
		}

		public Builder pos(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Builder selected(boolean selected) {
			this.selected = selected;
			return this;
		}

		public Checkbox build() {
			return new Checkbox(x, y, message, font, selected);
		}
	}
}
