/*
 * Drives the shop and each of the six version pages, clicking every button and tile a page has and
 * checking where it leads. pages() gives one ordered map per page from panel position to outcome.
 * actions() builds that map from the buttons all pages share, followed by the page's own tiles.
 * Before each entry the test walks back to the page from wherever the previous click left it, then
 * clicks. It then expects either a screen name, or an open line with the page unchanged.
 */
package net.teltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class VersionPagesTest {
	/**
	 * Expected frame lines for tiles that open a web page instead of a screen.
	 */
	private static final String DISCORD = "open https://discord.gg/example-invite";
	private static final String SHOW_FPS = "open https://legacy.curseforge.com/minecraft/mc-mods/flashlight-mcowners";
	private static final String JAMMY = "open https://www.curseforge.com/minecraft/mc-mods/gussdx-decoration";
	/** The shop's buttons that lead to each version's page. */
	private static final Map<String, int[]> VERSION_BUTTONS = Map.of("Vingt", new int[] { 37, 128 }, "Dixneuf", new int[] { 37, 146 }, "Dixhuit",
			new int[] { 37, 164 }, "Dixseptieme", new int[] { 100, 128 }, "Seize", new int[] { 100, 146 }, "Quatorze", new int[] { 100, 164 });

	@TempDir
	Path gameDir;

	static Stream<Arguments> pages() {
		// The shop comes first, then the six versions; only Vingt passes false, because it has no
		// Vingtetun button and its own (37, 182) tile keeps it on Vingt.
		return Stream.of(Arguments.of("Shopmenu", actions(true, "235,74 FlashlightMenu", "235,146 Slendermansettings", "424,146 " + SHOW_FPS,
				"424,74 Cameracraftmenu", "298,146 Herobrinemenu", "172,146 Paladiumsettings", "298,74 " + JAMMY, "361,146 Shopmenu", "361,74 Shopmenu",
				"172,74 Shopmenu", "172,218 Shopmenu", "298,218 Shopmenu", "235,218 Shopmenu")),
				Arguments.of("Vingt", actions(false, "235,74 FlashlightMenu", "235,146 Slendermansettings", "361,146 " + SHOW_FPS,
						"424,74 Cameracraftmenu", "298,146 Herobrinemenu", "172,146 Paladiumsettings", "298,74 " + JAMMY, "37,182 Vingt", "361,74 Vingt",
						"172,74 Vingt", "172,218 Vingt", "424,146 Vingt", "235,218 Vingt")),
				Arguments.of("Dixneuf", actions(true, "235,74 FlashlightMenu", "361,146 " + SHOW_FPS, "424,74 Cameracraftmenu", "235,146 Herobrinemenu",
						"172,146 Paladiumsettings", "298,74 " + JAMMY, "298,146 Dixneuf", "361,74 Dixneuf", "172,74 Dixneuf", "424,146 Dixneuf",
						"172,218 Dixneuf")),
				Arguments.of("Dixhuit", actions(true, "235,74 FlashlightMenu", "361,146 " + SHOW_FPS, "424,74 Cameracraftmenu", "361,74 Herobrinemenu",
						"172,146 Paladiumsettings", "235,146 " + JAMMY, "298,146 Dixhuit", "172,74 Dixhuit", "298,74 Dixhuit")),
				Arguments.of("Dixseptieme", actions(true, "235,74 FlashlightMenu", "361,74 " + SHOW_FPS, "298,74 " + JAMMY, "172,146 Dixseptieme",
						"172,74 Dixseptieme")),
				Arguments.of("Seize", actions(true, "235,74 FlashlightMenu", "361,74 " + SHOW_FPS, "424,74 " + JAMMY, "172,146 Seize", "172,74 Seize",
						"298,74 Seize")),
				Arguments.of("Quatorze", actions(true, "172,74 Quatorze", "235,74 Quatorze")));
	}

	/** The buttons that all version pages share, then the page's own tiles: a page or an address, or the page itself when none. */
	private static Map<String, String> actions(boolean toVingtetun, String... tiles) {
		// For Quatorze this gives 3 shared buttons + 6 version buttons + Vingtetun + 2 tiles = 12
		// entries, in insertion order.
		Map<String, String> actions = new LinkedHashMap<>();
		actions.put("46,83", "Shopmenu");
		actions.put("46,47", "ModsSettingsMenu");
		actions.put("46,245", DISCORD);
		// Map.of fixes no iteration order, so these six come in any order; each click starts from
		// a fresh walk to the page, so order does not change what a click meets.
		VERSION_BUTTONS.forEach((page, button) -> actions.put(button[0] + "," + button[1], page));
		if (toVingtetun)
			actions.put("37,182", "Vingtetun");
		for (String tile : tiles)
			actions.put(tile.substring(0, tile.indexOf(' ')), tile.substring(tile.indexOf(' ') + 1));
		return actions;
	}

	@ParameterizedTest
	@MethodSource("pages")
	void itsButtonsSwitchPagesAndItsTilesOpenAPageOrAnAddress(String page, Map<String, String> actions) throws IOException {
		Game game = Game.start(gameDir);
		actions.forEach((position, expected) -> {
			// Back to the main menu from a mod's settings page, then to the shop and on to the page.
			if (game.frame.contains("entity "))
				game.click(28, 245);
			game.click(46, 83);
			// Shopmenu has no version button, so the walk stops at the shop.
			if (VERSION_BUTTONS.containsKey(page))
				game.click(VERSION_BUTTONS.get(page)[0], VERSION_BUTTONS.get(page)[1]);
			assertEquals(page, game.screen());
			String[] xy = position.split(",");
			game.click(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			// An address click only adds an open line, and the page must stay open.
			if (expected.startsWith("open "))
				assertTrue(game.shows(expected) && game.screen().equals(page), position + "\n" + game.frame);
			else
				assertEquals(expected, game.screen(), position);
		});
	}
}
