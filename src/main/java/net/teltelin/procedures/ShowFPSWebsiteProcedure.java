/*
 * Asks the platform to open a fixed web address with the operating system's default handler.
 */
package net.teltelin.procedures;

import net.minecraft.Util;

public class ShowFPSWebsiteProcedure {
	public static void execute() {
		Util.getPlatform().openUri("https://legacy.curseforge.com/minecraft/mc-mods/flashlight-mcowners");
	}
}
