// Stand-in for the game's PoseStack (stubs/, not the game's code): a 2D offset added to what is
// drawn through it.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private float x, y;

	public void translate(float x, float y, float z) {
		this.x += x;
		this.y += y;
	}

	public int offsetX() {
		return (int) x;
	}

	public int offsetY() {
		return (int) y;
	}
}
