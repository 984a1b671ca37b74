/*
 * Asks the platform to open a fixed web address with the operating system's default handler.
 */
package net.teltelin.procedures;

import net.minecraft.Util;

public class JammyfurnitureWEBProcedure {
	public static void execute() {
		Util.getPlatform().openUri("https://www.curseforge.com/minecraft/mc-mods/gussdx-decoration");
	}
}
