/*
 * Walks through the lumberjack's GUI the way a player uses it, each test starting from open().
 * Results are checked on the shared map variables and on the lines the screen draws: textures,
 * buttons, labels, tooltips and slots. They are also checked on the chat and particle events the
 * session records.
 */
package net.mcreator.holzfller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.holzfller.client.gui.GUIHolzfaellerScreen;
import net.mcreator.holzfller.entity.HhEntity;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.mcreator.holzfller.world.inventory.GUIHolzfaellerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * The lumberjack's GUI as a player uses it: open and draw, chopping area, living area, stages, heal button, reset, trading.
 */
class GuiTest {
	@TempDir
	Path folder;

	private TestGame game;
	private HhEntity lumberjack;

	/**
	 * A lumberjack at 0.5 64 0.5 with his GUI open.
	 */
	private void open() {
		game = new TestGame(folder);
		lumberjack = game.egg(0, 63, 0);
		game.tick(1);
		game.openGui(lumberjack);
	}

	private String screen() {
		return String.join("\n", game.draw(0, 0));
	}

	@Test
	void interactOpensHisMenuAndScreenWhichDrawsTranslatedAndEscapeClosesIt() {
		open();
		// What is put straight into his inventory slot 5 shows in the menu's slot 5. This proves
		// the slots are bound to his handler and not to the menu's own 12-slot fallback.
		GUIHolzfaellerMenu menu = assertInstanceOf(GUIHolzfaellerMenu.class, game.session.player.containerMenu);
		lumberjack.getInventory().setStackInSlot(5, new ItemStack(Blocks.OAK_LOG));
		assertEquals(Blocks.OAK_LOG.asItem(), menu.getSlot(5).getItem().getItem());
		assertInstanceOf(GUIHolzfaellerScreen.class, game.session.client.screen);
		List<String> lines = game.draw(310, 330);
		assertEquals("texture holzfller:textures/screens/gui_holzfaeller.png at 200, 150 size 500 x 200", lines.get(0));
		assertEquals(54, lines.stream().filter(line -> line.startsWith("texture ")).count());
		assertEquals(17, lines.stream().filter(line -> line.startsWith("button ")).count());
		assertTrue(lines.contains("button \"Heal\" at 616, 326 size 35 x 20"), () -> String.join("\n", lines));
		assertTrue(lines.contains("label at 213, 154 colour #FFFFFF33 \"Tier: 0\""));
		assertTrue(lines.contains("label at 545, 332 colour #FF477F0F \"Health 10/10\""));
		// No drawn text may be a raw translation key, which would contain gui.holzfller.
		assertTrue(lines.stream().noneMatch(line -> line.contains("gui.holzfller")));
		assertEquals("tooltip at 310, 330 \"Refresh living area\"", lines.get(lines.size() - 1));
		assertTrue(game.draw(0, 0).stream().noneMatch(line -> line.startsWith("tooltip")));
		// Key 256 is the escape key in GLFW codes. After it, the player's container menu must fall
		// back to his inventory menu.
		game.session.onClient(() -> game.session.client.screen.keyPressed(256, 0, 0));
		game.tick(1);
		assertNull(game.session.client.screen);
		assertSame(game.session.player.inventoryMenu, game.session.player.containerMenu);
	}

	@Test
	void theChoppingAreaIsSetByTheNextRightClickAndResizedByItsButtons() {
		open();
		// The area button arms only the next right click: 10 64 10 becomes the chopping centre.
		// The second click at 20 70 20 changes nothing, and the living centre stays 0.
		game.click("button_holzfallerbereich");
		game.rightClick(10, 64, 10);
		game.rightClick(20, 70, 20);
		HolzfllerModVariables.MapVariables vars = game.vars();
		assertEquals(List.of(10.0, 64.0, 10.0), List.of(vars.XMittelpunktHolzfaellerbereich, vars.YMittelpunktHolzfaellerbereich, vars.ZMittelpunktHolzfaellerbereich));
		assertEquals(0, vars.XWohnbereichMittelpunkt);
		assertTrue(game.session.events.contains("[chat] The center of the working area is at x:10.0 y:64.0 z:10.0\n\nPlace a chest within the work area (no double chest)"));
		assertTrue(game.session.events.contains("[particle] holzfller:bereichsanzeiger at 10.5 70.0 10.5"));
		// Three grows and one shrink on x give 2; two grows and one shrink on z give 1.
		for (String button : List.of("button_empty", "button_empty", "button_empty", "button_empty1", "button_empty2", "button_empty2", "button_empty3"))
			game.click(button);
		assertEquals(List.of(2.0, 1.0), List.of(vars.XHolzfaellerbereichsGroesse, vars.ZHolzfaellerbereichsGroesse));
		assertTrue(screen().contains("label at 213, 271 colour #FF3C3C3C \"Area: x=2 / z=1\""));
		game.click("button_an");
		// With sizes 2 and 1 around 10 64 10, the outline's corners lie at x 8.5 and 12.5 and at z
		// 9.5 and 11.5, with y between 61 and 70.
		for (String corner : List.of("12.5 61.0 11.5", "12.5 70.0 9.5", "8.5 64.0 11.5", "8.5 67.0 9.5"))
			assertTrue(game.session.events.contains("[particle] holzfller:bereichsanzeiger at " + corner), corner);
	}

	@Test
	void theLivingAreaIsSetByTheNextRightClickAndRefreshShowsItsCounts() {
		open();
		// A 5 x 2 floor of planks makes the 10 wooden elements. The two torches and the wall torch
		// at 32 65 32 make the 3 torches the label shows.
		for (int x = 26; x < 31; x++) {
			game.block(x, 64, 28, Blocks.OAK_PLANKS);
			game.block(x, 64, 29, Blocks.OAK_PLANKS);
		}
		game.block(30, 65, 30, Blocks.RED_BED);
		game.block(30, 65, 31, Blocks.RED_BED);
		game.block(28, 65, 30, Blocks.TORCH);
		game.block(29, 65, 30, Blocks.TORCH);
		game.block(32, 65, 32, Blocks.WALL_TORCH);
		game.click("button_wohnbereich");
		game.rightClick(30, 64, 30);
		assertEquals(List.of(30.0, 64.0, 30.0), List.of(game.vars().XWohnbereichMittelpunkt, game.vars().YWohnbereichMittelpunkt, game.vars().ZWohnbereichMittelpunkt));
		assertTrue(game.session.events.contains("[chat] The center of the living area is at x:30.0 y:64.0 z:30.0"));
		// This corner lies 8 blocks from the centre 30.5 on x and z, the living-area size that
		// tier 0 sets.
		assertTrue(game.session.events.contains("[particle] holzfller:bereichsanzeiger at 38.5 61.0 22.5"));
		game.click("button_empty4");
		String screen = screen();
		for (String label : List.of("\"- Bed 1/1\"", "\"- Wooden elements 10/10\"", "\"- Torch 3/4\""))
			assertTrue(screen.contains(label), screen);
		int before = game.session.events.size();
		game.click("button_an1");
		List<String> shown = game.session.events.subList(before, game.session.events.size());
		// The living-area outline from this one press is made of 40 particles.
		assertEquals(40, shown.stream().filter(line -> line.startsWith("[particle] holzfller:bereichsanzeiger at ")).count());
		assertTrue(shown.contains("[particle] holzfller:bereichsanzeiger at 22.5 67.0 38.5"), () -> String.join("\n", shown));
	}

	@Test
	void nextTierPromotesHimOnlyOnceTheCountsMeetTheNeedsAndTheDebugButtonsSetTheTier() {
		open();
		HolzfllerModVariables.MapVariables vars = game.vars();
		// Two beds exceed the one needed, but 3 torches fall short of 4, so the first press leaves
		// tier 0. Raising the torches to 4 lets the second press promote him to tier 1.
		vars.WohnbereichHolzelementeZaehler = 10;
		vars.WohnbereichFackelZaehler = 3;
		vars.WohnbereichBettZaehler = 2;
		game.click("button_nachste_stufe");
		assertEquals(0, vars.HolzfaellerStufe);
		vars.WohnbereichFackelZaehler = 4;
		game.click("button_nachste_stufe");
		assertEquals(1, vars.HolzfaellerStufe);
		String screen = screen();
		for (String label : List.of("\"Tier: 1\"", "\"- Wooden elements 10/25\"", "\"- Torch 4/8\"", "\"- Glass 0/6\"", "label at 544, 193 colour #FFFFFF00 \"Tier 1\""))
			assertTrue(screen.contains(label), screen);
		game.click("button_stufe_4");
		// Reading the client copy proves the debug button's tier reached the client; tier 4 then
		// draws the wood trading label.
		assertEquals(4, game.clientVars().HolzfaellerStufe);
		assertTrue(screen().contains("label at 370, 154 colour #FFFFFF00 \"Wood trading\""));
	}

	@Test
	void theHealButtonSetsHisHealthToTenWithHealingParticles() {
		open();
		// Health is lowered on the server thread, and the tick lets the label show 4/10 before the
		// heal.
		game.session.onServer(() -> lumberjack.setHealth(4));
		game.tick(1);
		assertTrue(screen().contains("\"Health 4/10\""));
		game.click("button_empty5");
		game.tick(1);
		assertEquals(10, lumberjack.getHealth());
		assertTrue(game.session.events.stream().anyMatch(line -> line.startsWith("[particle] holzfller:heilung x20 at ")));
		assertTrue(screen().contains("label at 545, 332 colour #FF477F0F \"Health 10/10\""));
	}

	@Test
	void resetClearsTheTaskFlagsAndTimersAndKeepsAreasCountersAndTier() {
		open();
		// at tier 4 and in the gap 990..1010 neither the tier settings nor the day's or night's work set again what reset clears
		game.session.server.setDayTime(995);
		HolzfllerModVariables.MapVariables vars = game.vars();
		vars.HolzfaellerStufe = 4;
		vars.HolzfaellerStart = vars.GeheZuBaumstamm = vars.AmBaumstamm = vars.HolzfaellerAttack = vars.GeheZuKiste = vars.HolzfaellerMitBaumstamm = true;
		vars.AnimationHolzfaellerLiegen = vars.LiegtImBett = vars.ChoppTagFlanke = vars.ChopperNachtFlanke = true;
		vars.XMittelpunktHolzfaellerbereich = 10;
		vars.XHolzfaellerbereichsGroesse = 3;
		vars.XWohnbereichMittelpunkt = 30;
		vars.BaumstammZaehler = 42;
		vars.WohnbereichFackelZaehler = 5;
		game.click("button_reset");
		assertEquals(List.of(false, false, false, false, false, false, false, false, false, false), List.of(vars.HolzfaellerStart, vars.GeheZuBaumstamm, vars.AmBaumstamm, vars.HolzfaellerAttack,
				vars.GeheZuKiste, vars.HolzfaellerMitBaumstamm, vars.AnimationHolzfaellerLiegen, vars.LiegtImBett, vars.ChoppTagFlanke, vars.ChopperNachtFlanke));
		assertEquals(List.of(0.0, 0.0), List.of(vars.BaumstammSuchenPause, vars.BaumstammAbbauenDauer));
		assertEquals(List.of(4.0, 10.0, 3.0, 30.0, 42.0, 5.0), List.of(vars.HolzfaellerStufe, vars.XMittelpunktHolzfaellerbereich, vars.XHolzfaellerbereichsGroesse, vars.XWohnbereichMittelpunkt,
				vars.BaumstammZaehler, vars.WohnbereichFackelZaehler));
	}

	@Test
	void atTierFourLogsInSlotOneBuyOneLogOfEachKind() {
		open();
		game.click("button_stufe_4");
		// The nine oak logs are picked up through menu slot 39 (hotbar slot 0) and put into the
		// trade input by clicking slot 1. His 4 logs in slot 0 serve the shift-click case further
		// down.
		game.session.onServer(() -> game.session.player.getInventory().add(new ItemStack(Blocks.OAK_LOG, 9)));
		lumberjack.getInventory().setStackInSlot(0, new ItemStack(Blocks.OAK_LOG, 4));
		game.tick(1);
		game.session.clickSlot(39, false);
		game.session.clickSlot(1, false);
		game.tick(2);
		String screen = screen();
		for (String slot : List.of("slot 1 at 372, 198 holds 9 minecraft:oak_log", "slot 2 at 410, 189 holds 1 minecraft:oak_log", "slot 11 at 482, 207 holds 1 minecraft:warped_stem"))
			assertTrue(screen.contains(slot), screen);
		// Taking the spruce offer from slot 3 costs 3 of the 9 logs, leaving 6. The offers stay,
		// since 6 is still at least 3.
		game.session.clickSlot(3, false);
		game.tick(1);
		assertEquals(6, lumberjack.getInventory().getStackInSlot(1).getCount());
		assertEquals(Blocks.SPRUCE_LOG.asItem(), game.session.player.containerMenu.getCarried().getItem());
		assertEquals(Blocks.SPRUCE_LOG.asItem(), lumberjack.getInventory().getStackInSlot(3).getItem());
		// a shift click takes its price from slot 0, the log he carries: GUISlot1Zaehler / 3 of them, as written
		game.session.clickSlot(4, true);
		game.tick(1);
		// The shift-moved birch lands in hotbar slot 8, because quickMoveStack fills the player's
		// slots from the end.
		assertEquals(Blocks.BIRCH_LOG.asItem(), game.session.player.getInventory().getItem(8).getItem());
		// With the counter at 6, 6 / 3 = 2 logs leave slot 0, taking it from 4 to 2, while slot 1
		// keeps its 6.
		assertEquals(6, lumberjack.getInventory().getStackInSlot(1).getCount());
		assertEquals(2, lumberjack.getInventory().getStackInSlot(0).getCount());
	}
}
