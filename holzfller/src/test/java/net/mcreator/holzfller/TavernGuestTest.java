/*
 * Each test builds a fresh world through TestGame, places brick stairs, summons guests and ticks
 * the session. It then reads one of three things: the server copy's persistent data, the blocks,
 * or the particle lines the session logs. A chair counts as taken once its brick stair has become
 * a stone brick stair, and it turns back to brick when the guest leaves. Some tests write the
 * decision tags directly, on the client copy where particles are checked and on the server copy
 * otherwise, so the walk and the random waits are skipped. Particle lines are compared as exact
 * strings, so their number format must match what the session writes.
 */
package net.mcreator.holzfller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.holzfller.client.renderer.GastRenderer;
import net.mcreator.holzfller.entity.GastEntity;
import net.mcreator.holzfller.init.HolzfllerModEntities;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.Blocks;

/**
 * The tavern guest finds a brick-stair chair in the default tavern area (the column x 0, z 0, y -10..29), marks it taken, walks there,
 * sits and orders beer or steak; the rules of its visit: the chair scan, the arrival box, the order number, serving, leaving and despawning.
 */
class TavernGuestTest {
	/**
	 * JUnit gives each test its own new empty folder, so every TestGame starts from an unplayed
	 * world.
	 */
	@TempDir
	Path folder;

	private GastEntity summon(TestGame game, double x) {
		// Guests appear at height 64 and z 0.5, the middle of column z 0; callers choose only x.
		return (GastEntity) game.session.summon(HolzfllerModEntities.GAST.get(), x, 64, 0.5);
	}

	/**
	 * The client's copy of the guest, which runs the visit on its own data and alone shows particles.
	 */
	private static CompoundTag clientData(TestGame game, GastEntity guest) {
		return game.session.client.level.getEntity(guest.getId()).getPersistentData();
	}

	private static long count(TestGame game, String line) {
		// Only exact matches count, so an icon at another position or of another kind is not
		// counted.
		return game.session.events.stream().filter(line::equals).count();
	}

	@Test
	void aSummonedGuestTakesTheChairSitsAndOrders() {
		TestGame game = new TestGame(folder);
		game.block(0, 20, 0, Blocks.BRICK_STAIRS);
		GastEntity guest = summon(game, 0.5);
		// Six ticks, because the scan waits five ticks and claims the chair on the sixth, as the
		// scan test shows.
		game.tick(6);
		assertEquals(Blocks.STONE_BRICK_STAIRS, game.blockAt(0, 20, 0));
		assertTrue(guest.getPersistentData().getBoolean("Sitzen"));
		GastEntity copy = (GastEntity) game.session.client.level.getEntity(guest.getId());
		assertTrue(copy.animationState1.isStarted());
		assertInstanceOf(GastRenderer.class, EntityRenderers.getRenderer(copy));
		game.tick(302);
		// The pattern accepts either icon because the order number is random; if the check fails,
		// the message lists every logged event.
		assertTrue(game.session.events.stream().anyMatch(line -> line.matches("\\[particle\\] holzfller:(bier|beef) at 0\\.0 66\\.0 0\\.0")), () -> String.join("\n", game.session.events));
	}

	@Test
	void theScanWaitsFiveTicksTakesTheLastBrickStairOfTheColumnAndSkipsTakenChairs() {
		TestGame game = new TestGame(folder);
		// These four stairs lie just outside the area: one above y 29, one below y -10, and one a
		// block off in x and another in z; none may ever be claimed.
		int[][] outside = {{0, 30, 0}, {0, -11, 0}, {1, 29, 0}, {0, 29, -1}};
		for (int[] pos : outside)
			game.block(pos[0], pos[1], pos[2], Blocks.BRICK_STAIRS);
		GastEntity first = summon(game, 0.5);
		// Twenty ticks is well past the five-tick wait, yet nothing is claimed and the guest keeps
		// scanning.
		game.tick(20);
		assertFalse(first.getPersistentData().getBoolean("ZuStuhlGehen"), "no chair in the area");
		game.block(0, -10, 0, Blocks.BRICK_STAIRS);
		game.block(0, 29, 0, Blocks.BRICK_STAIRS);
		// One tick is enough because the first guest's wait is long over; with stairs at both y
		// -10 and y 29, it claims y 29.
		game.tick(1);
		assertEquals(Blocks.STONE_BRICK_STAIRS, game.blockAt(0, 29, 0), "it kept looking and took the last one");
		assertEquals(Blocks.BRICK_STAIRS, game.blockAt(0, -10, 0));
		summon(game, 0.5);
		// The second guest waits its own five ticks and claims on the sixth, passing over the
		// stone brick stair at y 29.
		game.tick(5);
		assertEquals(Blocks.BRICK_STAIRS, game.blockAt(0, -10, 0), "the second guest still waits");
		game.tick(1);
		assertEquals(Blocks.STONE_BRICK_STAIRS, game.blockAt(0, -10, 0), "the second guest skips the taken chair");
		for (int[] pos : outside)
			assertEquals(Blocks.BRICK_STAIRS, game.blockAt(pos[0], pos[1], pos[2]));
	}

	@Test
	void theGuestSitsOnceWithinOneAndAHalfBlocksOfTheChairAtAnyHeight() {
		TestGame game = new TestGame(folder);
		game.block(0, 20, 0, Blocks.BRICK_STAIRS);
		GastEntity guest = summon(game, 4.5);
		game.tick(6);
		double x = 0;
		// Steps one tick at a time for at most 30 ticks, and checks on each tick that Sitzen turns
		// on exactly when the x read before that tick was below 1.5.
		for (int tick = 0; tick < 30 && !guest.getPersistentData().getBoolean("Sitzen"); tick++) {
			x = guest.getX();
			game.tick(1);
			assertEquals(x < 1.5, guest.getPersistentData().getBoolean("Sitzen"), "walking in from x " + x);
		}
		// The x read before the sitting tick must lie between 1.26 (1.5 - 0.3 * 0.8) and 1.5, so
		// the guest sits on the first tick after it crosses 1.5, not later.
		assertTrue(x < 1.5 && x > 1.5 - 0.3 * 0.8, "sat at x " + x);
		assertTrue(guest.getPersistentData().getBoolean("GastSitzt"));
	}

	@Test
	void theOrderNumberPicksBeerUpToFiftySteakFromFiftyOneAndLeavingAboveAHundred() {
		TestGame game = new TestGame(folder);
		// The guests stand ten blocks apart so that the x in each particle line names its guest.
		GastEntity beer = summon(game, 10.5), steak = summon(game, 20.5), leaving = summon(game, 30.5);
		game.tick(1);
		for (GastEntity guest : new GastEntity[] {beer, steak, leaving}) {
			CompoundTag data = clientData(game, guest);
			data.putBoolean("GastSitzt", true);
			data.putDouble("EntscheidungszeitAktualisierung", 3);
			data.putDouble("EntscheidungszeitRandom", 0);
			// 50 is the top of the beer range, 51 the bottom of the steak range, and 101 lies just
			// above the leaving limit of 100.
			data.putDouble("EntscheidungsNummerFürBestellung", guest == beer ? 50 : guest == steak ? 51 : 101);
		}
		game.tick(81);
		// Three icons in 81 ticks at 40-tick spacing means the first icon shows almost at once
		// with these tag values.
		assertEquals(3, count(game, "[particle] holzfller:bier at 10.5 66.0 0.5"), "beer every 40 ticks");
		assertEquals(3, count(game, "[particle] holzfller:beef at 20.5 66.0 0.5"), "steak every 40 ticks");
		// The leaving guest still shows one steak icon before it turns to leaving.
		assertEquals(1, count(game, "[particle] holzfller:beef at 30.5 66.0 0.5"));
		// 3 + 3 + 1 = 7 icons in all.
		assertEquals(7, game.session.events.stream().filter(line -> line.startsWith("[particle] ")).count(), "no other icon");
		assertTrue(clientData(game, leaving).getBoolean("GastGeht"));
		assertFalse(clientData(game, leaving).getBoolean("GastSitzt"));
		assertFalse(clientData(game, steak).getBoolean("GastGeht"));
	}

	@Test
	void servingAnOrderClearsItWidensTheRollAndRollsAgain() {
		TestGame game = new TestGame(folder);
		GastEntity guest = summon(game, 10.5);
		game.tick(1);
		CompoundTag data = guest.getPersistentData();
		data.putBoolean("GastSitzt", true);
		data.putDouble("EntscheidungszeitAktualisierung", 3);
		data.putDouble("EntscheidungszeitRandom", 0);
		data.putDouble("EntscheidungsNummerFürBestellung", 50);
		data.putBoolean("HatBestellung", true);
		// The first tick clears the order and sets the repeat rate to 30; only the following tick
		// rolls a new wait in the range 100 to 300.
		game.tick(1);
		assertFalse(data.getBoolean("HatBestellung"));
		assertFalse(data.getBoolean("WarteAufBier"));
		assertEquals(30, data.getDouble("Bestellungswiederholungsrate"));
		game.tick(1);
		double wait = data.getDouble("EntscheidungszeitRandom");
		assertTrue(wait >= 100 && wait <= 300, "a new wait is rolled: " + wait);
	}

	@Test
	void aLeavingGuestPutsTheChairBackAfter151To601TicksAndDespawnsOnThe200thTickAfter() {
		TestGame game = new TestGame(folder);
		game.block(0, 20, 0, Blocks.BRICK_STAIRS);
		GastEntity guest = summon(game, 0.5);
		game.tick(6);
		CompoundTag data = guest.getPersistentData();
		data.putBoolean("GastSitzt", false);
		// Leaving is forced on the server copy once the guest has claimed its chair.
		data.putBoolean("GastGeht", true);
		game.tick(150);
		assertEquals(Blocks.STONE_BRICK_STAIRS, game.blockAt(0, 20, 0), "no guest leaves before its 151st tick");
		int ticks = 150;
		// Steps one tick at a time until GastDespawn is set, but no further than the 601st tick,
		// and expects the chair to be brick again by then.
		while (!data.getBoolean("GastDespawn") && ticks < 601) {
			game.tick(1);
			ticks++;
		}
		assertEquals(Blocks.BRICK_STAIRS, game.blockAt(0, 20, 0), "left by the 601st tick: " + ticks);
		assertFalse(data.getBoolean("Sitzen"));
		assertFalse(data.getBoolean("GastGeht"));
		// Counting the tick that set GastDespawn as the first, the guest is still there after the
		// 199th tick and removed on the 200th.
		game.tick(198);
		assertFalse(guest.isRemoved());
		game.tick(1);
		assertTrue(guest.isRemoved());
	}
}
