/*
 * Tests drive a whole TestGame, a server and client session on a JUnit temp folder, tick by tick
 * through the lumberjack's day. They cover the one-lumberjack spawn limit, chopping logs into a
 * chest, going home and to bed at night, the morning steak, healing and the reset at his death,
 * client rendering and sound events. Each test opens a fresh game, writes map variables through
 * game.vars() before or between ticks, and reads results back from those variables, from blocks
 * and chests, or from the session's event lines. The static helpers lumberjack, tickUntil, count
 * and lines are also imported by LumberjackRulesTest.
 */
package net.mcreator.holzfller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.holzfller.client.model.ModelArbeiterHolz_Converted_Converted_Converted_Converted;
import net.mcreator.holzfller.entity.HhEntity;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * The lumberjack's day and night through his own tick: one lumberjack, work day, night, morning steak,
 * health and death, rendering and animation, sounds.
 */
class LumberjackDayTest {
	/**
	 * JUnit gives each test its own empty directory, so games in different tests never share a
	 * save, while two TestGames opened in one test on this folder do.
	 */
	@TempDir
	Path folder;

	/**
	 * Spawns him at 0.5 64 0.5 and lets one night tick pass, as a world starts at time 0.
	 */
	static HhEntity lumberjack(TestGame game) {
		// egg returns null when a spawn is refused, as the first test shows; this helper passes
		// that null through unchecked.
		HhEntity lumberjack = game.egg(0, 63, 0);
		// The tick lets his own tick run once; at day time 0 that tick takes the night branch,
		// since night lasts until 989.
		game.tick(1);
		return lumberjack;
	}

	/**
	 * Ticks until the condition holds and returns the ticks that took; fails after the most.
	 */
	static int tickUntil(TestGame game, BooleanSupplier condition, int most) {
		// The condition is checked before each tick, so one that already holds returns 0. Checks
		// happen after 0 up to most ticks; the tick run after the last check is never tested, and
		// then the error is thrown. With most = 2 the checks come at 0, 1 and 2 ticks, and three
		// ticks run before the throw.
		for (int ticks = 0; ticks <= most; ticks++) {
			if (condition.getAsBoolean())
				return ticks;
			game.tick(1);
		}
		throw new AssertionError("Not within " + most + " ticks");
	}

	/**
	 * Adds up the counts of every slot holding this item, so a split stack counts whole: 3 in slot
	 * 4 plus 1 in slot 6 gives 4.
	 */
	static int count(ItemStackHandler chest, Item item) {
		int count = 0;
		for (int slot = 0; slot < chest.getSlots(); slot++)
			count += chest.getStackInSlot(slot).getItem() == item ? chest.getStackInSlot(slot).getCount() : 0;
		return count;
	}

	/**
	 * Each particle, sound or disconnect the session records is one line, so a repeated sound
	 * counts once per time it played.
	 */
	static long lines(TestGame game, String start) {
		return game.session.events.stream().filter(line -> line.startsWith(start)).count();
	}

	private static void hurt(TestGame game, HhEntity lumberjack, float amount) {
		// onServer runs the damage in the server's context; since his health is held at 10, an
		// amount of 10 kills him.
		game.session.onServer(() -> lumberjack.hurt(new DamageSource("generic"), amount));
	}

	@Test
	void aSecondEggIsTurnedAwayUntilHeDies() {
		TestGame game = new TestGame(folder);
		HhEntity first = lumberjack(game);
		// A second egg, even four blocks off in both x and z, returns null while the first
		// lumberjack is alive.
		assertNull(game.egg(4, 63, 4));
		game.tick(1);
		assertEquals(1, game.level().getEntities().stream().filter(HhEntity.class::isInstance).count());
		assertTrue(game.vars().SpawnHolzfaellerTextZuViele);
		// Ten damage equals his full health; one tick later no lumberjack entity is left, and a
		// new egg succeeds.
		hurt(game, first, 10);
		game.tick(1);
		assertTrue(game.level().getEntities().stream().noneMatch(HhEntity.class::isInstance));
		assertNotNull(game.egg(4, 63, 4));
	}

	@Test
	void heChopsEachLogOfTheAreaAndStoresItInTheChest() {
		TestGame game = new TestGame(folder);
		HolzfllerModVariables.MapVariables vars = game.vars();
		// With the centre unset at x 0, the logs at x 3 and -3 lie exactly that distance out and
		// are still part of the area.
		vars.XHolzfaellerbereichsGroesse = vars.ZHolzfaellerbereichsGroesse = 3;
		vars.YMittelpunktHolzfaellerbereich = 64;
		vars.HolzfaellerStufe = 3;
		game.block(3, 64, 0, Blocks.OAK_LOG);
		game.block(-3, 64, -1, Blocks.BIRCH_LOG);
		game.block(0, 64, 3, Blocks.CHEST);
		HhEntity lumberjack = lumberjack(game);
		ItemStackHandler carried = lumberjack.getInventory();
		// 1000 lies before the day window, which opens at 1011, so the trace in the comment below
		// starts from a known clock.
		game.session.server.setDayTime(1000);
		tickUntil(game, () -> vars.GeheZuBaumstamm, 100);
		// Work starts at 1011 and the tier-3 pause of 40 ticks ends on the 41st; the last log in x order comes first.
		assertEquals(1051, game.session.server.getDayTime());
		assertEquals(3, vars.XBaumstammErgebnis);
		double x = lumberjack.getX(), z = lumberjack.getZ();
		game.tick(1);
		// One tick of walking moves him 0.3 × 0.85 = 0.255 blocks; the hypotenuse of the x and z
		// change catches any heading.
		assertEquals(0.3 * 0.85, Math.hypot(lumberjack.getX() - x, lumberjack.getZ() - z), 1e-9);
		tickUntil(game, () -> vars.AmBaumstamm, 30);
		// After he arrives, 45 ticks go by with the attack flag on while the log still stands, so
		// chopping lasts longer than that.
		game.tick(45);
		assertTrue(vars.HolzfaellerAttack);
		assertEquals(Blocks.OAK_LOG, game.blockAt(3, 64, 0));
		// Within 10 further ticks the log block becomes air and the same log turns up as an item
		// in his first slot.
		tickUntil(game, () -> !carried.getStackInSlot(0).isEmpty(), 10);
		assertEquals(Blocks.AIR, game.blockAt(3, 64, 0));
		assertEquals(Blocks.OAK_LOG.asItem(), carried.getStackInSlot(0).getItem());
		// His slot empties within 60 ticks, once the log lands in the chest at 0 64 3 and its
		// kind's counter goes up.
		tickUntil(game, () -> carried.getStackInSlot(0).isEmpty(), 60);
		assertEquals(1, count(game.chest(0, 64, 3), Blocks.OAK_LOG.asItem()));
		assertEquals(1, vars.BaumstammOakZaehler);
		// The birch log at x -3 comes second and follows the same path to the chest.
		tickUntil(game, () -> count(game.chest(0, 64, 3), Blocks.BIRCH_LOG.asItem()) == 1, 300);
		assertEquals(Blocks.AIR, game.blockAt(-3, 64, -1));
		assertEquals(1, vars.BaumstammBirchZaehler);
		assertTrue(carried.getStackInSlot(0).isEmpty());
		// a log taken away while he chops it sends him on to the next one
		game.block(3, 64, 0, Blocks.OAK_LOG);
		game.block(-3, 64, -1, Blocks.BIRCH_LOG);
		tickUntil(game, () -> vars.AmBaumstamm, 300);
		// The oak at x 3 is his first target again, so taking it away while he stands at it must
		// send him to the birch; the birch count rising to 2 shows it.
		game.block(3, 64, 0, Blocks.AIR);
		tickUntil(game, () -> count(game.chest(0, 64, 3), Blocks.BIRCH_LOG.asItem()) == 2, 400);
	}

	@Test
	void atNightfallHeStopsChoppingAndLiesDownInTheBedOfHisLivingArea() {
		TestGame game = new TestGame(folder);
		HolzfllerModVariables.MapVariables vars = game.vars();
		// The log at x -2 sits exactly on the edge of the size-2 area.
		vars.XHolzfaellerbereichsGroesse = vars.ZHolzfaellerbereichsGroesse = 2;
		vars.YMittelpunktHolzfaellerbereich = vars.YWohnbereichMittelpunkt = 64;
		// LivingAreaCenterDetermined must be set, or the living-area centre at x 6 is not taken as
		// his home.
		vars.XWohnbereichMittelpunkt = 6;
		vars.LivingAreaCenterDetermined = true;
		game.block(-2, 64, 0, Blocks.OAK_LOG);
		// A bed is two blocks, foot and head, and the counter checked below counts both, giving 2.
		game.block(8, 64, 0, Blocks.RED_BED);
		game.block(9, 64, 0, Blocks.RED_BED);
		HhEntity lumberjack = lumberjack(game);
		// The refresh flag makes the next tick count the beds of the living area.
		vars.WohnbereichAktualisieren = true;
		game.tick(1);
		assertEquals(2, vars.WohnbereichBettZaehler);
		// 12800 is still inside the day window (1011 to 12989), so he starts work first; night
		// begins at 13011, within the 200 ticks allowed.
		game.session.server.setDayTime(12800);
		tickUntil(game, () -> vars.HolzfaellerAttack, 200);
		tickUntil(game, () -> vars.NachtHolzfaellerZuhauseAngekommen, 200);
		// Home counts as arrived inside a box reaching 2 blocks out from the centre at x 6, z 0.
		assertTrue(Math.abs(lumberjack.getX() - 6) < 2 && Math.abs(lumberjack.getZ()) < 2);
		assertFalse(vars.AmBaumstamm || vars.HolzfaellerAttack || vars.HolzfaellerStart);
		// He leaves when night falls, so the log he was working on is still standing.
		assertEquals(Blocks.OAK_LOG, game.blockAt(-2, 64, 0));
		tickUntil(game, () -> vars.LiegtImBett, 40);
		// He lies on the bed block at x 9, one block above the bed's y of 64.
		assertEquals(9, lumberjack.getX());
		assertEquals(65, lumberjack.getY());
		assertEquals(0, lumberjack.getZ());
		assertTrue(vars.AnimationHolzfaellerLiegen);
		assertFalse(vars.AnimationHolzfaellerSitzen);
		// animationState3 is the lying animation, checked on the client's copy of the entity,
		// found by the same id.
		assertTrue(((HhEntity) game.session.client.level.getEntity(lumberjack.getId())).animationState3.isStarted());
	}

	@Test
	void atDaybreakHeEatsASteakFromTheChestOfHisLivingArea() {
		TestGame game = new TestGame(folder);
		// The living area's x and z stay unset at 0, so the chest at 3 64 2 lies close enough to
		// its centre.
		game.vars().YWohnbereichMittelpunkt = 64;
		game.block(3, 64, 2, Blocks.CHEST);
		game.chest(3, 64, 2).setStackInSlot(4, new ItemStack(Items.COOKED_BEEF, 3));
		game.chest(3, 64, 2).setStackInSlot(6, new ItemStack(Items.COOKED_BEEF, 1));
		HhEntity lumberjack = lumberjack(game);
		game.session.server.setDayTime(1000);
		// Twelve ticks from 1000 reach 1012, one past the start of the day window, when he eats.
		game.tick(12);
		// A single steak is taken from the four split over two slots.
		assertEquals(3, count(game.chest(3, 64, 2), Items.COOKED_BEEF));
		// The particle line carries his position rounded to one decimal, so the expected text is
		// built from where he stands.
		String at = String.format(" at %.1f %.1f %.1f", lumberjack.getX(), lumberjack.getY(), lumberjack.getZ());
		assertTrue(game.session.events.contains("[particle] holzfller:power_up x30" + at), () -> String.join("\n", game.session.events));
		assertEquals(1, lines(game, "[particle] holzfller:power_up"));
		assertEquals(1, lines(game, "[sound] minecraft:entity.generic.eat"));
		assertTrue(game.vars().HolzfaellerSteakGegessen);
		game.openGui(lumberjack);
		// The screen is drawn with the mouse at 0, 0, and the check texture must be among the draw
		// lines.
		assertTrue(game.draw(0, 0).contains("texture holzfller:textures/screens/check.png at 495, 329 size 16 x 16"));
	}

	@Test
	void hisHealthIsKeptHealedToTenAndResetWithTheRestAtHisDeath() {
		TestGame game = new TestGame(folder);
		HhEntity lumberjack = lumberjack(game);
		HolzfllerModVariables.MapVariables vars = game.vars();
		hurt(game, lumberjack, 4);
		game.tick(1);
		// 10 minus 4 leaves 6; the client copy shows it too, since the tick sent a sync.
		assertEquals(6, vars.HolzfaellerMomentanesLeben);
		assertEquals(6, game.clientVars().HolzfaellerMomentanesLeben);
		game.openGui(lumberjack);
		// This heal button restores him to full health at once, shows 20 heal particles 1.5 above
		// his feet and clears the heal request flag again.
		game.click("button_empty5");
		assertEquals(10, lumberjack.getHealth());
		String at = String.format(" at %.1f %.1f %.1f", lumberjack.getX(), lumberjack.getY() + 1.5, lumberjack.getZ());
		assertTrue(game.session.events.contains("[particle] holzfller:heilung x20" + at));
		assertFalse(vars.HolfaellerHeilen);
		// Values that are not defaults are set first, so the reset at his death can be seen on
		// each of them.
		vars.HolzfaellerStufe = 2;
		vars.BaumstammZaehler = 7;
		vars.LiegtImBett = vars.AnimationHolzfaellerLiegen = vars.HolzfaellerWalk = true;
		// The lethal hurt resets the variables straight away, with no tick in between.
		hurt(game, lumberjack, 10);
		assertTrue(lumberjack.isRemoved());
		assertEquals(0, vars.HolzfaellerStufe);
		assertEquals(0, vars.BaumstammZaehler);
		// The per-world counter falls back to 0, which is what lets a new egg succeed afterwards.
		assertEquals(0, vars.HolzfaellerZaehlerAufDerWelt);
		assertFalse(vars.LiegtImBett || vars.AnimationHolzfaellerLiegen || vars.HolzfaellerWalk);
	}

	@Test
	void theClientDrawsHimWithHisModelAndTextureAndShowsHimSitting() {
		TestGame game = new TestGame(folder);
		// The client level holds its own copy of the entity under the server entity's id; the
		// animations and rendering are read from that copy.
		HhEntity copy = (HhEntity) game.session.client.level.getEntity(lumberjack(game).getId());
		// On the first night tick he is home at the unset centre 0 64 0 with no bed, so he sits.
		assertTrue(copy.animationState2.isStarted());
		assertFalse(copy.animationState1.isStarted() || copy.animationState3.isStarted() || copy.animationState4.isStarted());
		EntityRenderer<HhEntity> renderer = EntityRenderers.getRenderer(copy);
		int[] vertices = {0};
		// The vertex callback only counts the calls it gets, and the packed light value is passed
		// through as it stands.
		game.session.onClient(() -> renderer.render(copy, 0, 0, new PoseStack(), (x, y, z) -> {
			vertices[0]++;
			return null;
		}, 15728880));
		ModelPart model = ModelArbeiterHolz_Converted_Converted_Converted_Converted.createBodyLayer().bakeRoot();
		// The count must equal eight per cube of the freshly baked model, so every cube of every
		// part is drawn, and the model must not be empty.
		assertEquals(8 * model.getAllParts().mapToInt(ModelPart::getCubeCount).sum(), vertices[0]);
		assertTrue(vertices[0] > 0);
		assertEquals("holzfller:textures/entities/arbeiterholz.png", renderer.getTextureLocation(copy).toString());
	}

	@Test
	void storingALogAndEatingASteakEachSoundOnce() {
		TestGame game = new TestGame(folder);
		HolzfllerModVariables.MapVariables vars = game.vars();
		vars.XHolzfaellerbereichsGroesse = vars.ZHolzfaellerbereichsGroesse = 3;
		vars.YMittelpunktHolzfaellerbereich = vars.YWohnbereichMittelpunkt = 64;
		vars.HolzfaellerStufe = 3;
		game.block(2, 64, 0, Blocks.OAK_LOG);
		game.block(0, 64, 2, Blocks.CHEST);
		game.chest(0, 64, 2).setStackInSlot(0, new ItemStack(Items.COOKED_BEEF, 2));
		lumberjack(game);
		game.session.server.setDayTime(1000);
		// He eats in the morning and then chops the oak at x 2 and stores it in the same chest
		// that holds the steaks.
		tickUntil(game, () -> count(game.chest(0, 64, 2), Blocks.OAK_LOG.asItem()) == 1, 300);
		// A hundred more ticks give any sound a chance to repeat before the counts are checked.
		game.tick(100);
		assertEquals(1, lines(game, "[sound] minecraft:entity.generic.eat"));
		assertEquals(1, lines(game, "[sound] minecraft:block.chest.open"));
		// Both sound flags end up false after their sound has played, which is what stops them
		// playing twice.
		assertFalse(vars.HolzfaellerSoundEssen || vars.HolzfaellerSoundKisteOeffnen);
	}
}
