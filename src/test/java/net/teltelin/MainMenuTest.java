/*
 * Starts a game with no extra mods and checks the main menu shown at login. The tests cover its
 * text and button, the block that both sides' menus hold, where each button leads, and that only
 * Escape closes it, including from the Vingtetun page. Each test starts its own game in a fresh
 * temporary directory.
 */
package net.teltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import net.teltelin.world.inventory.TelteLinMenuMenu;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainMenuTest {
	@TempDir
	Path gameDir;

	@Test
	void loginOpensTheMainMenuAtThePlayersBlock() throws IOException {
		Game game = Game.start(gameDir);
		assertEquals("TelteLinMenu", game.screen());
		assertTrue(game.shows("text \"tct core mods menu\" 314,59"), game.frame);
		assertTrue(game.shows("button \"gamplay mods\" 116,113 87x20"), game.frame);
		// The player stands at (8.5, 64, -3.5): both sides' menus hold the block (8, 64, -4).
		TelteLinMenuMenu server = (TelteLinMenuMenu) game.serverPlayer().containerMenu;
		TelteLinMenuMenu client = (TelteLinMenuMenu) game.clientPlayer().containerMenu;
		// The expected -4 is -3.5 rounded down; truncating toward zero would give -3 and fail
		// here.
		assertEquals(List.of(8, 64, -4), List.of(server.x, server.y, server.z));
		assertEquals(List.of(8, 64, -4), List.of(client.x, client.y, client.z));
	}

	@Test
	void itsButtonsOpenTheShopTheModsSettingsAndTheInvite() throws IOException {
		Game game = Game.start(gameDir);
		// Panel (46, 83) becomes the click at window (70 + 46 + 5, 30 + 83 + 5) = (121, 118),
		// inside the gamplay mods button drawn at 116,113 with size 87x20.
		assertEquals("Shopmenu", game.click(46, 83).screen());
		// Back through the mods-settings page, whose main-menu tile is always there.
		assertEquals("ModsSettingsMenu", game.click(46, 47).screen());
		// (190, 65) is the main-menu tile, drawn at window 260,95; the round trip runs twice so a
		// reopened main menu is checked too.
		assertEquals("TelteLinMenu", game.click(190, 65).screen());
		assertEquals("ModsSettingsMenu", game.click(46, 47).screen());
		assertEquals("TelteLinMenu", game.click(190, 65).screen());
		// The invite button only reports the link it opens and leaves the screen in place.
		assertTrue(game.click(46, 245).shows("open https://discord.gg/example-invite"), game.frame);
		assertEquals("TelteLinMenu", game.screen());
		// The buttons without an action do nothing.
		assertEquals("TelteLinMenu", game.click(46, 209).click(235, 236).click(343, 236).screen());
	}

	@Test
	void escapeClosesTheMenuOnBothSidesAndOtherKeysDoNot() throws IOException {
		Game game = Game.start(gameDir);
		// Key 69 is not Escape, so the menu stays; 256 is GLFW's Escape code.
		assertEquals("TelteLinMenu", game.key(69).screen());
		assertEquals("none", game.key(256).screen());
		assertNull(game.serverPlayer().containerMenu);
		assertNull(game.clientPlayer().containerMenu);
	}

	@Test
	void escapeClosesTheCurrentVersionsPageToo() throws IOException {
		// The shop, then the wide button below its version buttons.
		Game game = Game.start(gameDir).click(46, 83).click(37, 182);
		assertEquals("Vingtetun", game.screen());
		assertEquals("none", game.key(256).screen());
		assertNull(game.serverPlayer().containerMenu);
	}
}
