/*
 * Exercises the Vingtetun page, reached from the shop at (37, 182). The tests cover its version
 * checkboxes, the Apply button at (46, 218), the six version flags stored in the player's data on
 * server and client, and the tiles those flags reveal. Apply stores the ticked boxes and reopens
 * the page under a new container. The page then draws each tile as a blit line when the stored
 * versions allow it, and as a hidden line otherwise.
 */
package net.teltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.teltelin.network.TeltelinModVariables;
import net.teltelin.world.inventory.VingtetunMenu;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class VingtetunTest {
	private static final int APPLY_X = 46, APPLY_Y = 218;

	@TempDir
	Path gameDir;

	/** Main menu, shop, then the wide button under the version buttons. */
	private Game vingtetun() throws IOException {
		Game game = Game.start(gameDir).click(46, 83).click(37, 182);
		assertEquals("Vingtetun", game.screen());
		// The page background is blitted exactly once per frame.
		assertEquals(1, game.frame.lines().filter(line -> line.startsWith("blit teltelin:textures/screens/vingtetun.png")).count(), game.frame);
		return game;
	}

	private static String flags(TeltelinModVariables.PlayerVariables vars) {
		// Flag order for every expected string below; 1.20 maps to the second entry and 1.19 to
		// the third.
		return List.of(vars.vingtUn, vars.vingt, vars.dixneuf, vars.dixhuit, vars.seize, vars.quatorze).toString();
	}

	private static Set<String> tilesDrawn(Game game) {
		// Splitting "blit teltelin:textures/screens/11l.png 305,68 50x50" on slashes and spaces
		// puts 11l.png at index 3; hidden tiles start with "hidden", so only shown ones count.
		return game.frame.lines().filter(line -> line.startsWith("blit teltelin:textures/screens/")).map(line -> line.split("[/ ]")[3])
				.filter(tile -> !tile.equals("vingtetun.png") && !tile.equals("missing.png")).collect(Collectors.toSet());
	}

	@Test
	void applyStoresTheTickedVersionsOnBothSidesAndReopensThePageTicked() throws IOException {
		Game game = vingtetun();
		int before = game.serverPlayer().containerMenu.containerId;
		// (100, 137) is the 1.20 box drawn at window 170,167, and (46, 164) is the 1.19 box at
		// 116,194.
		game.click(100, 137).click(46, 164).click(APPLY_X, APPLY_Y);
		assertEquals("Vingtetun", game.screen());
		assertTrue(game.serverPlayer().containerMenu instanceof VingtetunMenu);
		// A new container id shows that Apply reopened the page rather than keeping the old menu.
		assertNotEquals(before, game.serverPlayer().containerMenu.containerId);
		assertTrue(game.shows("checkbox [x] \"1.20\" 170,167 45x17") && game.shows("checkbox [x] \"1.19\" 116,194 45x17"), game.frame);
		assertTrue(game.shows("checkbox [ ] \"1.21\" 116,167 45x17") && game.shows("checkbox [ ] \"1.14\" 170,221 45x17"), game.frame);
		String ticked = "[false, true, true, false, false, false]";
		assertEquals(ticked, flags(game.serverPlayer().getData(TeltelinModVariables.PLAYER_VARIABLES)));
		assertEquals(ticked, flags(game.clientPlayer().getData(TeltelinModVariables.PLAYER_VARIABLES)));

		// Unticking clears the stored version.
		game.click(100, 137).click(APPLY_X, APPLY_Y);
		// Only 1.20 was clicked again, so only the second flag falls back to false while 1.19
		// stays stored.
		assertEquals("[false, false, true, false, false, false]", flags(game.serverPlayer().getData(TeltelinModVariables.PLAYER_VARIABLES)));
		assertEquals("[false, false, true, false, false, false]", flags(game.clientPlayer().getData(TeltelinModVariables.PLAYER_VARIABLES)));
	}

	@Test
	void aServerPlayersSyncedVariablesReplaceItsClientsAtTheNextTick() throws IOException {
		Game game = Game.start(gameDir);
		TeltelinModVariables.PlayerVariables server = game.serverPlayer().getData(TeltelinModVariables.PLAYER_VARIABLES);
		// The first pass sets [true, false, true, false, true, false] and the second its inverse,
		// so every flag is seen synced both ways.
		for (boolean first : new boolean[] { true, false }) {
			server.vingtUn = server.dixneuf = server.seize = first;
			server.vingt = server.dixhuit = server.quatorze = !first;
			server.syncPlayerVariables(game.serverPlayer());
			// Right after the sync call the client still holds the old values; the tick run by
			// show applies them.
			assertNotEquals(flags(server), flags(game.clientPlayer().getData(TeltelinModVariables.PLAYER_VARIABLES)));
			game.show();
			assertEquals(flags(server), flags(game.clientPlayer().getData(TeltelinModVariables.PLAYER_VARIABLES)));
		}
	}

	/** The tiles shown once one version is applied, by the Version procedures' rules. */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = { "46, 137|11l 12l 2l fpsboostlogol 5l 4l 3l showfpslogo50x 1l flashlight50x 15l",
			"100, 137|11l 12l 2l fpsboostlogol 5l 4l 3l showfpslogo50x 1l flashlight50x 15l 8l 9l",
			"46, 164|11l 12l 2l fpsboostlogol 5l 4l 3l showfpslogo50x 1l flashlight50x 9l 10l",
			"100, 164|11l 12l 2l fpsboostlogol 5l 4l 3l showfpslogo50x 1l flashlight50x", "46, 191|11l 12l 2l flashlight50x",
			"100, 191|showfpslogo50x 1l flashlight50x" })
	void theTilesShownFollowTheTickedVersion(String checkbox, String tiles) throws IOException {
		Game game = vingtetun();
		// Before any Apply every tile is hidden, so no tile file is blitted.
		assertEquals(Set.of(), tilesDrawn(game));
		String[] xy = checkbox.split(", ");
		// For example, the 1.21 box at (46, 137) yields eleven files, 1.20 at (100, 137) shows
		// those plus 8l and 9l, and 1.14 at (100, 191) leaves three.
		game.click(Integer.parseInt(xy[0]), Integer.parseInt(xy[1])).click(APPLY_X, APPLY_Y);
		assertEquals(Set.of(tiles.split(" ")).stream().map(tile -> tile + ".png").collect(Collectors.toSet()), tilesDrawn(game));
	}

	@Test
	void aHiddenTilesClickDoesNothingAndAShownTileActs() throws IOException {
		Game game = vingtetun();
		// 11l.png at window 305,68 is the tile at panel (235, 38).
		assertTrue(game.shows("hidden teltelin:textures/screens/11l.png 305,68 50x50"), game.frame);
		assertEquals("Vingtetun", game.click(235, 38).screen());
		// The box at (46, 191) reveals 11l, as the table above lists, so the same click now opens
		// the flashlight page.
		assertEquals("Vingtetun", game.click(46, 191).click(APPLY_X, APPLY_Y).screen());
		assertEquals("FlashlightMenu", game.click(235, 38).screen());
	}

	/** With 1.20 and 1.19 applied every tile shows; each opens its mod's page or address, or does nothing. */
	@Test
	void itsButtonsAndShownTilesAct() throws IOException {
		Game game = vingtetun().click(100, 137).click(46, 164).click(APPLY_X, APPLY_Y);
		String[][] actions = { { "46,83", "Shopmenu" }, { "46,47", "ModsSettingsMenu" }, { "46,245", "open https://discord.gg/example-invite" },
				{ "235,38", "FlashlightMenu" }, { "235,101", "Slendermansettings" }, { "424,38", "Cameracraftmenu" }, { "298,101", "Herobrinemenu" },
				{ "172,101", "Paladiumsettings" }, { "298,38", "open https://www.curseforge.com/minecraft/mc-mods/gussdx-decoration" },
				{ "235,164", "open https://legacy.curseforge.com/minecraft/mc-mods/flashlight-mcowners" },
				{ "298,164", "open https://www.curseforge.com/minecraft/mc-mods/flashlight-mcowners" },
				{ "361,164", "open https://www.curseforge.com/minecraft/mc-mods/windows-computer" }, { "361,38", "Vingtetun" }, { "172,38", "Vingtetun" },
				{ "172,164", "Vingtetun" }, { "424,101", "Vingtetun" }, { "361,101", "Vingtetun" } };
		for (String[] action : actions) {
			// The applied versions are stored for the player, so walking back through the main
			// menu and shop finds every tile still shown.
			if (!game.screen().equals("Vingtetun")) {
				if (game.frame.contains("entity "))
					game.click(28, 245);
				game.click(46, 83).click(37, 182);
			}
			String[] xy = action[0].split(",");
			game.click(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			if (action[1].startsWith("open "))
				assertTrue(game.shows(action[1]) && game.screen().equals("Vingtetun"), action[0] + "\n" + game.frame);
			else
				assertEquals(action[1], game.screen(), action[0]);
		}
	}
}
