/*
 * Tests call the lumberjack's procedures directly on the server, or set the clock and tick, to pin
 * down the rules his day runs on. They cover which blocks count as logs and which counter each one
 * bumps, the arrival boxes and the 300-call limit on walking to a log, and the day and night
 * windows on every day. They also cover the counter saved with the world, what happens with no
 * chest or a full one, sitting instead of lying, one steak a morning from beef only, and which
 * flag starts which client animation. The helpers come from LumberjackDayTest by static import.
 */
package net.mcreator.holzfller;

import static net.mcreator.holzfller.LumberjackDayTest.count;
import static net.mcreator.holzfller.LumberjackDayTest.lines;
import static net.mcreator.holzfller.LumberjackDayTest.lumberjack;
import static net.mcreator.holzfller.LumberjackDayTest.tickUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.holzfller.entity.HhEntity;
import net.mcreator.holzfller.network.HolzfllerModVariables.MapVariables;
import net.mcreator.holzfller.procedures.AmBaumstammProcedure;
import net.mcreator.holzfller.procedures.AnKisteProcedure;
import net.mcreator.holzfller.procedures.BaumstammSuchenProcedure;
import net.mcreator.holzfller.procedures.GeheZuKisteProcedure;
import net.mcreator.holzfller.procedures.NachtHolzfaellerZuhauseAngekommenSucheBettUndReinlegenProcedure;
import net.mcreator.holzfller.procedures.WennNachtGewordenHolzfaellerGehtNachHauseProcedure;
import net.mcreator.holzfller.procedures.ZuBaumstammGehenProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * The rules the lumberjack's day and night rest on: the log kinds, the arrival boxes, the day and night windows, the one-per-world
 * counter, a missing or full chest, sitting instead of lying, one steak a morning, and the flags behind the animations.
 */
class LumberjackRulesTest {
	@TempDir
	Path folder;

	@Test
	void eachLogKindIsFoundTakenAndStoredUnderItsOwnCounter() {
		TestGame game = new TestGame(folder);
		HhEntity lumberjack = lumberjack(game);
		MapVariables vars = game.vars();
		ServerLevel level = game.level();
		// The stored chest result points at 0 64 5, with X unset at 0, so AnKisteProcedure stores
		// there without searching first.
		vars.YMittelpunktHolzfaellerbereich = vars.YKisteErgebnis = 64;
		vars.ZKisteErgebnis = 5;
		game.block(0, 64, 5, Blocks.CHEST);
		ItemStackHandler chest = game.chest(0, 64, 5);
		// Each kind is placed at 0 70 0, six blocks above the area's centre height, and is still
		// found.
		for (Block kind : List.of(Blocks.OAK_LOG, Blocks.SPRUCE_LOG, Blocks.BIRCH_LOG, Blocks.JUNGLE_LOG, Blocks.ACACIA_LOG, Blocks.DARK_OAK_LOG, Blocks.WARPED_STEM,
				Blocks.CRIMSON_STEM, Blocks.MANGROVE_LOG, Blocks.CHERRY_LOG)) {
			game.block(0, 70, 0, kind);
			vars.BaumstammSuchen = true;
			vars.GeheZuBaumstamm = false;
			lumberjack.getPersistentData().putDouble("tagName", 100);
			// The search takes only the level; a hit sets the walk flag and the log's coordinates,
			// which are read back below.
			game.session.onServer(() -> BaumstammSuchenProcedure.execute(level));
			assertTrue(vars.GeheZuBaumstamm && vars.YBaumstammErgebnis == 70, kind::toString);
			// Setting the arrival flag by hand makes the chop procedure act at once, turning the
			// block to air and putting the item in slot 0.
			vars.AmBaumstamm = true;
			game.session.onServer(() -> AmBaumstammProcedure.execute(level, lumberjack));
			assertEquals(Blocks.AIR, game.blockAt(0, 70, 0));
			assertEquals(kind.asItem(), lumberjack.getInventory().getStackInSlot(0).getItem());
			// The same goes for the chest: with the flag set, the carried log is stored at once,
			// one item of each kind.
			vars.AnKiste = true;
			game.session.onServer(() -> AnKisteProcedure.execute(level, lumberjack));
			assertEquals(1, count(chest, kind.asItem()), kind::toString);
		}
		// Nine kinds have a counter each; warped stems have none.
		assertEquals(List.of(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0), List.of(vars.BaumstammOakZaehler, vars.BaumstammSpruceZaehler, vars.BaumstammBirchZaehler,
				vars.BaumstammJungleZaehler, vars.BaumstammArcaciaZaehler, vars.BaumstammDarkOakZaehler, vars.BaumstammCrimsonZaehler, vars.BaumstammMangroveZaehler, vars.BaumstammCherryZaehler));
		// The total counts all ten kinds, warped stems included, even though only nine kinds have
		// a counter of their own.
		assertEquals(10, vars.BaumstammZaehler);
		// Planks are not a log kind, so the search finds nothing and the walk flag stays false.
		game.block(0, 70, 0, Blocks.OAK_PLANKS);
		vars.BaumstammSuchen = true;
		vars.GeheZuBaumstamm = false;
		game.session.onServer(() -> BaumstammSuchenProcedure.execute(level));
		assertFalse(vars.GeheZuBaumstamm);
	}

	@Test
	void eachArrivalBoxIsOpenAtItsEdgeAndTheWalkToALogGivesUpAfter300Ticks() {
		TestGame game = new TestGame(folder);
		HhEntity lumberjack = lumberjack(game);
		MapVariables vars = game.vars();
		ServerLevel level = game.level();
		// The log, chest, home and bed targets all sit at 10, 10, so one set of test positions
		// serves all four procedures.
		vars.XBaumstammErgebnis = vars.XKisteErgebnis = vars.XWohnbereichMittelpunkt = vars.XWohnbereichBett = 10;
		vars.ZBaumstammErgebnis = vars.ZKisteErgebnis = vars.ZWohnbereichMittelpunkt = vars.ZWohnbereichBett = 10;
		vars.WohnbereichBettZaehler = 2;
		// Each predicate sets its procedure's start flag, clears its arrival flag, runs the
		// procedure once with the given position, and reports whether arrival was set.
		BiPredicate<Double, Double> log = (x, z) -> {
			vars.GeheZuBaumstamm = true;
			vars.AmBaumstamm = false;
			game.session.onServer(() -> ZuBaumstammGehenProcedure.execute(level, x, z, lumberjack));
			return vars.AmBaumstamm;
		};
		BiPredicate<Double, Double> chest = (x, z) -> {
			vars.GeheZuKiste = true;
			vars.AnKiste = false;
			game.session.onServer(() -> GeheZuKisteProcedure.execute(level, x, z, lumberjack));
			return vars.AnKiste;
		};
		BiPredicate<Double, Double> home = (x, z) -> {
			vars.WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich = vars.NachtHolzfaellerZuhauseAngekommen = false;
			game.session.onServer(() -> WennNachtGewordenHolzfaellerGehtNachHauseProcedure.execute(level, x, z, lumberjack));
			return vars.NachtHolzfaellerZuhauseAngekommen;
		};
		BiPredicate<Double, Double> bed = (x, z) -> {
			vars.NachtHolzfaellerZuhauseAngekommen = true;
			vars.LiegtImBett = false;
			game.session.onServer(() -> NachtHolzfaellerZuhauseAngekommenSucheBettUndReinlegenProcedure.execute(level, x, z, lumberjack));
			return vars.LiegtImBett;
		};
		// For the log, chest and home, arrival needs both offsets strictly under 2. 11.99 and 8.01
		// pass, while an offset of exactly 2, as at x 12.0 or z 8.0, fails. The order in which
		// Map.of is walked does not matter here.
		for (Map.Entry<String, BiPredicate<Double, Double>> box : Map.of("log", log, "chest", chest, "home", home).entrySet()) {
			assertTrue(box.getValue().test(11.99, 8.01), box.getKey());
			assertFalse(box.getValue().test(12.0, 10.0), box.getKey());
			assertFalse(box.getValue().test(10.0, 8.0), box.getKey());
		}
		// The bed box is smaller, with offsets strictly under 1.5: 8.51 and 11.49 pass, while 8.5
		// and 11.5 fail.
		assertTrue(bed.test(8.51, 11.49));
		assertFalse(bed.test(8.5, 10.0));
		assertFalse(bed.test(10.0, 11.5));
		// With this persistent value at 0, 300 calls from 20 blocks away each fail, and the 301st
		// reports arrival anyway, so the walk gives up and counts him as at the log.
		lumberjack.getPersistentData().putDouble("BackUpLogBlocked", 0);
		for (int call = 1; call <= 300; call++)
			assertFalse(log.test(30.0, 30.0));
		assertTrue(log.test(30.0, 30.0));
	}

	@Test
	void workRunsInsideTheDayWindowAndTheNightBranchOutsideItOnEveryDay() {
		TestGame game = new TestGame(folder);
		lumberjack(game);
		MapVariables vars = game.vars();
		// Night runs to 989, nothing happens from 990 to 1010, work runs from 1011 to 12989,
		// nothing again from 12990 to 13010, and night from 13011 to 23999.
		Map<Long, String> branches = Map.of(0L, "night", 989L, "night", 990L, "", 1010L, "", 1011L, "day", 12989L, "day", 12990L, "", 13010L, "", 13011L, "night", 23999L,
				"night");
		// The second pass, shifted by 24000, shows that the windows repeat each day rather than
		// holding only on day 0.
		for (long day : new long[] {0, 24000})
			branches.forEach((time, branch) -> {
				// Both edge flags are cleared before each tick, so only the branch of that one
				// tick shows.
				vars.ChoppTagFlanke = vars.ChopperNachtFlanke = false;
				// Setting the clock one below and ticking once makes his tick see the listed time,
				// as the assertion's message records.
				game.session.server.setDayTime(day + time - 1);
				game.tick(1);
				assertEquals(branch, vars.ChoppTagFlanke ? "day" : vars.ChopperNachtFlanke ? "night" : "", "time " + (day + time));
			});
	}

	@Test
	void theOneLumberjackCounterIsSavedWithTheWorld() throws IOException {
		TestGame game = new TestGame(folder);
		lumberjack(game);
		// The save writes the counter and the entity; the second game opened on the folder reads
		// both back.
		game.session.server.save();
		TestGame reopened = new TestGame(folder);
		assertEquals(1, reopened.vars().HolzfaellerZaehlerAufDerWelt);
		// The restored counter is what refuses the new egg, and the saved lumberjack is loaded
		// again.
		assertNull(reopened.egg(3, 63, 3));
		assertEquals(1, reopened.level().getEntities().stream().filter(HhEntity.class::isInstance).count());
	}

	@Test
	void withoutAChestOrWithAFullOneHeKeepsTheLog() {
		TestGame game = new TestGame(folder);
		MapVariables vars = game.vars();
		vars.XHolzfaellerbereichsGroesse = vars.ZHolzfaellerbereichsGroesse = 3;
		vars.YMittelpunktHolzfaellerbereich = 64;
		vars.HolzfaellerStufe = 3;
		// No chest stands in the area, so once he carries the log the chest search must fail.
		game.block(2, 64, 0, Blocks.OAK_LOG);
		ItemStackHandler carried = lumberjack(game).getInventory();
		game.session.server.setDayTime(1000);
		tickUntil(game, () -> !carried.getStackInSlot(0).isEmpty(), 200);
		game.tick(10);
		// The not-found flag and the search flag stay on without the walk to a chest starting, and
		// the log stays in his hand.
		assertTrue(vars.KisteInWorkingAreaNichtGefunden && vars.SucheKiste);
		assertFalse(vars.GeheZuKiste);
		assertEquals(Blocks.OAK_LOG.asItem(), carried.getStackInSlot(0).getItem());
		game.block(0, 64, 2, Blocks.CHEST);
		// All 27 slots are filled with full stacks of 64 birch, so there is no room for the oak.
		for (int slot = 0; slot < 27; slot++)
			game.chest(0, 64, 2).setStackInSlot(slot, new ItemStack(Blocks.BIRCH_LOG, 64));
		// The chest is found this time, yet the oak stays carried and uncounted, and no chest-open
		// sound plays.
		tickUntil(game, () -> !vars.HolzfaellerStart, 100);
		assertFalse(vars.KisteInWorkingAreaNichtGefunden);
		assertEquals(Blocks.OAK_LOG.asItem(), carried.getStackInSlot(0).getItem());
		assertEquals(0, vars.BaumstammOakZaehler);
		assertEquals(0, lines(game, "[sound] minecraft:block.chest.open"));
	}

	@Test
	void atNightHeSitsWithoutALivingAreaAtOnceAndWithoutABedWhenHome() {
		TestGame game = new TestGame(folder);
		MapVariables vars = game.vars();
		// At x 20 with no living area set, the first tick, at night, has him sit where he stands
		// without any home arrival.
		HhEntity lumberjack = game.egg(20, 63, 0);
		game.tick(1);
		assertTrue(vars.AnimationHolzfaellerSitzen);
		assertFalse(vars.NachtHolzfaellerZuhauseAngekommen);
		vars.XWohnbereichMittelpunkt = 8;
		vars.LivingAreaCenterDetermined = true;
		game.session.server.setDayTime(1000);
		// Twelve ticks from 1000 reach the day window, which clears the sitting flag.
		game.tick(12);
		assertFalse(vars.AnimationHolzfaellerSitzen);
		game.session.server.setDayTime(13010);
		// 13010 plus two ticks passes the start of night at 13011, but he is still walking home
		// and so is not sitting yet.
		game.tick(2);
		assertFalse(vars.AnimationHolzfaellerSitzen);
		tickUntil(game, () -> vars.NachtHolzfaellerZuhauseAngekommen, 100);
		// He stops within 2 blocks of x 8 and sits, since the living area holds no bed.
		assertTrue(Math.abs(lumberjack.getX() - 8) < 2);
		assertTrue(vars.AnimationHolzfaellerSitzen);
		assertFalse(vars.LiegtImBett || vars.AnimationHolzfaellerLiegen);
	}

	@Test
	void heEatsOneSteakAMorningOnlyFromBeefAndNightfallClearsTheMark() {
		TestGame game = new TestGame(folder);
		MapVariables vars = game.vars();
		vars.YWohnbereichMittelpunkt = 64;
		game.block(3, 64, 2, Blocks.CHEST);
		ItemStackHandler chest = game.chest(3, 64, 2);
		// The oak in slot 0 comes before the beef, so he must skip anything that is not cooked
		// beef.
		chest.setStackInSlot(0, new ItemStack(Blocks.OAK_LOG, 1));
		chest.setStackInSlot(5, new ItemStack(Items.COOKED_BEEF, 2));
		lumberjack(game);
		game.session.server.setDayTime(1000);
		game.tick(12);
		// Two hundred ticks past the first meal show that he eats no second steak the same
		// morning.
		game.tick(200);
		assertEquals(1, count(chest, Items.COOKED_BEEF));
		assertTrue(vars.HolzfaellerSteakGegessen);
		// 13005 plus 10 ticks passes 13011, and nightfall clears the eaten mark.
		game.session.server.setDayTime(13005);
		game.tick(10);
		assertFalse(vars.HolzfaellerSteakGegessen);
		chest.setStackInSlot(5, ItemStack.EMPTY);
		// 25000 is 1000 into the next day; with no beef left, twelve ticks leave the mark off, the
		// oak is untouched and no new eat sound is logged.
		game.session.server.setDayTime(25000);
		game.tick(12);
		assertFalse(vars.HolzfaellerSteakGegessen);
		assertEquals(1, count(chest, Blocks.OAK_LOG.asItem()));
		assertEquals(1, lines(game, "[sound] minecraft:entity.generic.eat"));
	}

	@Test
	void eachAnimationRunsOnTheClientExactlyWhileItsFlagHolds() {
		TestGame game = new TestGame(folder);
		HhEntity lumberjack = lumberjack(game);
		MapVariables vars = game.vars();
		// 2000 lies in the day window, which fixes which branch runs while the flags are being
		// toggled.
		game.session.server.setDayTime(2000);
		game.tick(1);
		HhEntity copy = (HhEntity) game.session.client.level.getEntity(lumberjack.getId());
		List<AnimationState> animations = List.of(copy.animationState1, copy.animationState2, copy.animationState3, copy.animationState4, copy.animationState5);
		// The five flags line up in order with animationState1 to 5: attack, sitting, lying,
		// carrying a log and walking.
		List<BiConsumer<MapVariables, Boolean>> flags = List.of((v, on) -> v.HolzfaellerAttack = on, (v, on) -> v.AnimationHolzfaellerSitzen = on,
				(v, on) -> v.AnimationHolzfaellerLiegen = on, (v, on) -> v.HolzfaellerMitBaumstamm = on, (v, on) -> v.HolzfaellerWalk = on);
		// One flag at a time is set; a tick later exactly its own animation has started, and a
		// tick after clearing it that animation has stopped.
		for (int flag = 0; flag < 5; flag++) {
			flags.get(flag).accept(vars, true);
			game.tick(1);
			for (int animation = 0; animation < 5; animation++)
				assertEquals(flag == animation, animations.get(animation).isStarted(), "flag " + flag + ", animationState" + (animation + 1));
			flags.get(flag).accept(vars, false);
			game.tick(1);
			assertFalse(animations.get(flag).isStarted());
		}
	}
}
