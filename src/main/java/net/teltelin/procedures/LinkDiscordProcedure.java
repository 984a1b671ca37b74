/*
 * Asks the platform to open a fixed invite address with the system handler.
 */
package net.teltelin.procedures;

import net.minecraft.Util;

public class LinkDiscordProcedure {
	public static void execute() {
		Util.getPlatform().openUri(
				"https://discord.gg/example-invite");
	}
}
