/*
 * Calls the three install checks and the two entity procedures directly, outside any screen. The
 * checks take no argument, and the test expects their answer to follow the game started last. The
 * entity procedures must build an entity only when given a real level.
 */
package net.teltelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.LevelAccessor;
import net.teltelin.procedures.EntityMflashlightProcedure;
import net.teltelin.procedures.EntityShowFPSProcedure;
import net.teltelin.procedures.JammyinstaledProcedure;
import net.teltelin.procedures.MflashlightProcedure;
import net.teltelin.procedures.ShowFPSInstalledProcedure;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The procedures that no screen calls yet. */
class UnusedProceduresTest {
	@TempDir
	Path gameDir;

	private static List<Boolean> installed() {
		// The order matches the ids installed below: jammy_furniture, mcrowners_flashlight,
		// showfps.
		return List.of(JammyinstaledProcedure.execute(), MflashlightProcedure.execute(), ShowFPSInstalledProcedure.execute());
	}

	@Test
	void theInstalledChecksAnswerForTheirMods() throws IOException {
		// Separate subdirectories keep the first game's mods folder empty.
		Game.start(gameDir.resolve("none"));
		assertEquals(List.of(false, false, false), installed());
		Game.start(gameDir.resolve("all"), "jammy_furniture", "mcrowners_flashlight", "showfps");
		assertEquals(List.of(true, true, true), installed());
	}

	@Test
	void theEntitiesAreMadeInALevelOnly() throws IOException {
		Game game = Game.start(gameDir);
		assertEquals(EntityType.BEE, EntityMflashlightProcedure.execute(game.clientPlayer().level()).getType());
		assertEquals(EntityType.ARROW, EntityShowFPSProcedure.execute(game.clientPlayer().level()).getType());
		// It overrides nothing, so it is a LevelAccessor but not a level, and both procedures must
		// return null for it.
		LevelAccessor notALevel = new LevelAccessor() {
		};
		assertNull(EntityMflashlightProcedure.execute(notALevel));
		assertNull(EntityShowFPSProcedure.execute(notALevel));
	}
}
