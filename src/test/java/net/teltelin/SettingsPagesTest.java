/*
 * Checks the five mod settings pages reached from the mods-settings tiles, with only that one mod
 * installed. For each page it checks the entity drawn and both leave buttons.
 */
package net.teltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SettingsPagesTest {
	@TempDir
	Path gameDir;

	/** Reached from its mod's tile, each page draws its entity; leave goes to the mods settings, the other leave to the main menu. */
	@ParameterizedTest
	@CsvSource({ "flashlight, 262, 65, FlashlightMenu, 'entity bee 162,232 scale 40'",
			"herobrine, 190, 137, Herobrinemenu, 'entity zombie 162,232 scale 40'",
			"cameracraft, 334, 137, Cameracraftmenu, 'entity villager 162,250 scale 35'",
			"paladium, 262, 137, Paladiumsettings, 'entity iron_golem 162,250 scale 40'",
			"slenderman, 190, 209, Slendermansettings, 'entity enderman 162,250 scale 40'" })
	void drawsItsEntityAndLeadsBack(String modId, int tileX, int tileY, String page, String entity) throws IOException {
		Game game = Game.start(gameDir, modId).click(46, 47).click(tileX, tileY);
		assertEquals(page, game.screen());
		assertTrue(game.shows(entity), game.frame);
		// (100, 245) leaves to the mods settings; the page is then reached again so that (28, 245)
		// can be checked going to the main menu.
		assertEquals("ModsSettingsMenu", game.click(100, 245).screen());
		assertEquals(page, game.click(tileX, tileY).screen());
		assertEquals("TelteLinMenu", game.click(28, 245).screen());
	}
}
