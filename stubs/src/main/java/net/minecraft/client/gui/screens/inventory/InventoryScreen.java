// Stand-in for the game's InventoryScreen (stubs/, not the game's code): an entity preview is
// recorded as its type and place.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public final class InventoryScreen {
	private InventoryScreen() {
	}

	public static void renderEntityInInventoryFollowsAngle(PoseStack poseStack, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		Minecraft.getInstance().draw("entity " + entity.getType() + " " + new GuiGraphics(poseStack).at(x, y) + " scale " + scale);
	}
}
