package net.mcreator.holzfller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.holzfller.entity.HhEntity;
import net.minecraft.world.level.block.Blocks;

/**
 * The mended slips: chopped logs are counted and the tier-3 label shows that count; work goes on after the first day.
 */
class FaultsTest {
	@TempDir
	Path folder;

	/**
	 * A tier-3 lumberjack at 0.5 64 0.5 with a chopping area of 3 around 0 64 0 and a chest at 0 64 2.
	 */
	private TestGame tierThreeWorkplace() {
		TestGame game = new TestGame(folder);
		game.egg(0, 63, 0);
		game.block(0, 64, 2, Blocks.CHEST);
		game.vars().YMittelpunktHolzfaellerbereich = 64;
		game.vars().XHolzfaellerbereichsGroesse = 3;
		game.vars().ZHolzfaellerbereichsGroesse = 3;
		game.vars().HolzfaellerStufe = 3;
		return game;
	}

	@Test
	void eachStoredLogRaisesTheCounterThatTheTierThreeLabelShows() {
		TestGame game = tierThreeWorkplace();
		game.block(2, 64, 0, Blocks.OAK_LOG);
		game.block(-2, 64, 1, Blocks.BIRCH_LOG);
		game.session.server.setDayTime(1000);
		game.tick(600);
		assertEquals(Blocks.AIR, game.blockAt(2, 64, 0));
		assertEquals(Blocks.AIR, game.blockAt(-2, 64, 1));
		assertEquals(2, game.vars().BaumstammZaehler);
		game.openGui((HhEntity) game.level().getEntities().stream().filter(HhEntity.class::isInstance).findFirst().get());
		assertTrue(game.draw(0, 0).contains("label at 225, 184 colour #FF3C3C3C \"- Chooped Logs 2/500\""), () -> String.join("\n", game.draw(0, 0)));
	}

	@Test
	void heWorksOnTheSecondDay() {
		TestGame game = tierThreeWorkplace();
		game.block(2, 64, 0, Blocks.OAK_LOG);
		game.session.server.setDayTime(25000);
		game.tick(300);
		assertEquals(Blocks.AIR, game.blockAt(2, 64, 0));
		assertEquals(false, game.vars().EsIstNacht);
	}
}
