/*
 * Compares the mods-settings page for each of eight optional mods, once in a game without the mod
 * and once with it installed. Without the mod, the tile appears only as a hidden line, the label
 * is absent and a click leaves the page open. With the mod, the tile is blitted, the label shows
 * and the click opens the listed screen; for fpsboost, matmos and clearlag that screen is the page
 * itself.
 */
package net.teltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ModsSettingsTest {
	@TempDir
	Path gameDir;

	/** Each mod's tile and label show, and its tile acts, only while that mod is installed. */
	@ParameterizedTest
	@CsvSource({ "fpsboost, imagebutton_7l, 334, 65, fps boost, 334, 47, ModsSettingsMenu",
			"flashlight, imagebutton_11l, 262, 65, flashlight, 262, 47, FlashlightMenu",
			"matmos, imagebutton_12l, 406, 65, matmos, 397, 47, ModsSettingsMenu",
			"herobrine, imagebutton_4l, 190, 137, herobrine, 190, 119, Herobrinemenu",
			"cameracraft, imagebutton_5l, 334, 137, camera craft, 334, 119, Cameracraftmenu",
			"paladium, imagebutton_3l, 262, 137, paladium, 262, 119, Paladiumsettings",
			"clearlag, imagebutton_1, 406, 137, optimizer, 406, 119, ModsSettingsMenu",
			"slenderman, imagebutton_15l, 190, 209, slenderman, 190, 191, Slendermansettings" })
	void aModsTileShowsAndActsOnlyWhileItIsInstalled(String modId, String tile, int x, int y, String label, int labelX, int labelY, String opens)
			throws IOException {
		// Panel positions turn into window ones: for fpsboost the line ends in imagebutton_7l.png
		// 404,95 50x50, and the label sits at 404,77.
		String drawn = "teltelin:textures/screens/atlas/" + tile + ".png " + (70 + x) + "," + (30 + y) + " 50x50";
		String text = "text \"" + label + "\" " + (70 + labelX) + "," + (30 + labelY);

		// Separate directories keep the mods folder of the game without the mod free of any jar.
		Game without = Game.start(gameDir.resolve("without")).click(46, 47);
		assertEquals("ModsSettingsMenu", without.screen());
		assertTrue(without.shows("hidden " + drawn), without.frame);
		assertFalse(without.shows(text), without.frame);
		assertEquals("ModsSettingsMenu", without.click(x, y).screen());
		// The main menu's tile does not depend on any mod.
		assertTrue(without.shows("blit teltelin:textures/screens/atlas/imagebutton_13l.png 260,95 50x50"), without.frame);
		assertEquals("TelteLinMenu", without.click(190, 65).screen());

		Game with = Game.start(gameDir.resolve("with"), modId).click(46, 47);
		assertTrue(with.shows("blit " + drawn), with.frame);
		assertTrue(with.shows(text), with.frame);
		assertEquals(opens, with.click(x, y).screen());
	}
}
