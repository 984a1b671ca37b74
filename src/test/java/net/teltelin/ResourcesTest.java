/*
 * Walks one game, with all eight optional mods installed, through every screen and keeps each
 * frame. It then checks that there are sixteen distinct frames, with no missing texture and no raw
 * translation key in any of them.
 */
package net.teltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.teltelin.init.TeltelinModMenus;
import net.teltelin.world.inventory.OldmenuMenu;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourcesTest {
	@TempDir
	Path gameDir;

	/** All sixteen screens, with every tile shown, draw no missing texture and no untranslated key. */
	@Test
	void everyScreenFindsItsTexturesAndTexts() throws IOException {
		Game game = Game.start(gameDir, "fpsboost", "flashlight", "matmos", "herobrine", "clearlag", "cameracraft", "paladium", "slenderman");
		List<String> frames = new ArrayList<>(List.of(game.frame, game.click(46, 47).frame));
		for (int[] tile : new int[][] { { 262, 65 }, { 190, 137 }, { 334, 137 }, { 262, 137 }, { 190, 209 } }) {
			frames.add(game.click(tile[0], tile[1]).frame);
			// (100, 245) leaves a settings page back to the mods settings, ready for the next
			// tile.
			game.click(100, 245);
		}
		frames.add(game.click(46, 83).frame);
		// Every version page carries the six version buttons, so each click here starts from the
		// previous version page.
		for (int[] version : new int[][] { { 37, 128 }, { 37, 146 }, { 37, 164 }, { 100, 128 }, { 100, 146 }, { 100, 164 } })
			frames.add(game.click(version[0], version[1]).frame);
		// Ticks 1.20 at (100, 137) and 1.19 at (46, 164), then applies, which makes every
		// Vingtetun tile show.
		frames.add(game.click(37, 182).click(100, 137).click(46, 164).click(46, 218).frame);
		// No click in this walk reaches the old menu, so the server opens it directly and show
		// fetches its frame.
		TeltelinModMenus.open(game.serverPlayer(), 0, 64, 0, "Oldmenu", OldmenuMenu::new);
		frames.add(game.show().frame);

		assertEquals(16, frames.stream().map(frame -> frame.lines().findFirst().orElseThrow()).distinct().count(), String.join("\n", frames));
		for (String frame : frames) {
			assertFalse(frame.contains(" MISSING"), frame);
			assertFalse(frame.contains("\"gui.teltelin."), frame);
		}
	}
}
