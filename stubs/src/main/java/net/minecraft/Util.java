// Stand-in for the game's Util (stubs/, not the game's code): the platform's browser prints the
// address it is asked to open.
package net.minecraft;

import net.minecraft.client.Minecraft;

public class Util {
	public static OS getPlatform() {
		return OS.DESKTOP;
	}

	public enum OS {
		DESKTOP;

		public void openUri(String uri) {
			Minecraft.getInstance().print("open " + uri);
		}
	}
}
