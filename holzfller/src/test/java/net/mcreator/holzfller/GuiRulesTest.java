/*
 * Checks the rules behind the lumberjack's GUI in a running game. Each test spawns a lumberjack,
 * opens his GUI, sets the shared map variables directly, and then presses buttons or ticks. It
 * reads the results back from the server's variables, the client's copy or the lines the screen
 * draws. Buttons are pressed either through the screen with press or through game.click.
 */
package net.mcreator.holzfller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.holzfller.entity.HhEntity;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.mcreator.holzfller.world.inventory.GUIHolzfaellerMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The rules the GUI jobs rest on: size clamps, which button sets which tier and what each tier sets, the next tier's thresholds, what the living-area count takes in, the label conditions, the trade's
 * conditions, and presses the server drops.
 */
class GuiRulesTest {
	@TempDir
	Path folder;

	private TestGame game;
	private HhEntity lumberjack;
	private HolzfllerModVariables.MapVariables vars;

	/**
	 * Spawns him from an egg at x 63 0 and ticks once before opening the GUI; vars is the
	 * variables object the tests then write and read.
	 */
	private void open(Path world, int x) {
		game = new TestGame(world);
		lumberjack = game.egg(x, 63, 0);
		game.tick(1);
		game.openGui(lumberjack);
		vars = game.vars();
	}

	/**
	 * Clicks the button near its lower right corner: the middle of "Tier 1" lies under the "Tier 0" button.
	 */
	private void press(String name) {
		Button button = (Button) GUIHolzfaellerMenu.guistate.get("button:" + name);
		game.session.onClient(() -> game.session.client.screen.mouseClicked(button.getX() + button.getWidth() - 2, button.getY() + button.getHeight() - 2, 0));
		game.tick(1);
	}

	@Test
	void theSizeButtonsKeepTheChoppingAreaWithinZeroToTwenty() {
		open(folder, 0);
		// Both sizes start at the upper bound 20, so the two grow buttons must leave them there.
		// The second half starts at 0 and checks the client copy after the two shrink buttons.
		vars.XHolzfaellerbereichsGroesse = vars.ZHolzfaellerbereichsGroesse = 20;
		press("button_empty");
		press("button_empty2");
		assertEquals(List.of(20.0, 20.0), List.of(vars.XHolzfaellerbereichsGroesse, vars.ZHolzfaellerbereichsGroesse));
		vars.XHolzfaellerbereichsGroesse = vars.ZHolzfaellerbereichsGroesse = 0;
		press("button_empty1");
		press("button_empty3");
		assertEquals(List.of(0.0, 0.0), List.of(game.clientVars().XHolzfaellerbereichsGroesse, game.clientVars().ZHolzfaellerbereichsGroesse));
	}

	@Test
	void eachStageButtonSetsItsTierAndTiersZeroToThreeSetTheirPaceWhileFourKeepsTheLast() {
		open(folder, 0);
		// A row holds the button, the tier, the two pauses, the two walking speeds and the
		// living-area size. The tier-4 row follows tier 1 and expects tier 1's pace, since tier 4
		// keeps the last values. Its size stays at the 3 set before each press, while the other
		// tiers set 8.
		Object[][] rows = {{"button_stufe_1", 1, 80, 70, 0.75, 0.65, 8}, {"button_stufe_4", 4, 80, 70, 0.75, 0.65, 3}, {"button_stufe_3", 3, 40, 50, 0.85, 0.7, 8}, {"button_stufe_2", 2, 60, 60, 0.8, 0.7, 8},
				{"button_stufe_0", 0, 100, 80, 0.7, 0.6, 8}};
		for (Object[] row : rows) {
			vars.XWohnbereichGroesse = vars.YWohnbereichGroesse = 3;
			press((String) row[0]);
			assertEquals(List.of(row[1], row[2], row[3], row[4], row[5], row[6], row[6]),
					List.of((int) vars.HolzfaellerStufe, (int) vars.BaumstammSuchenPause, (int) vars.BaumstammAbbauenDauer, vars.LauftempoZuBaumstamm, vars.LaufzempoZuKiste, (int) vars.XWohnbereichGroesse,
							(int) vars.YWohnbereichGroesse),
					(String) row[0]);
		}
	}

	@Test
	void nextTierNeedsEveryCountOfTheTierAndSaysNothingToTheLumberjack() {
		open(folder, 0);
		// tier, wooden elements, torches, bed blocks, glass, carpets, bookshelves, chopped logs, tier after
		int[][] rows = {{0, 10, 4, 1, 0, 0, 0, 0, 1}, {0, 9, 4, 1, 0, 0, 0, 0, 0}, {0, 10, 3, 1, 0, 0, 0, 0, 0}, {0, 10, 4, 0, 0, 0, 0, 0, 0}, {1, 25, 8, 0, 6, 0, 0, 0, 2}, {1, 24, 8, 0, 6, 0, 0, 0, 1},
				{1, 25, 7, 0, 6, 0, 0, 0, 1}, {1, 25, 8, 0, 5, 0, 0, 0, 1}, {2, 50, 10, 0, 0, 9, 4, 0, 3}, {2, 49, 10, 0, 0, 9, 4, 0, 2}, {2, 50, 9, 0, 0, 9, 4, 0, 2}, {2, 50, 10, 0, 0, 8, 4, 0, 2},
				{2, 50, 10, 0, 0, 9, 3, 0, 2}, {3, 0, 0, 0, 0, 0, 0, 500, 4}, {3, 0, 0, 0, 0, 0, 0, 499, 3}, {4, 0, 0, 0, 0, 0, 0, 0, 4}};
		for (int[] row : rows) {
			vars.HolzfaellerStufe = row[0];
			vars.WohnbereichHolzelementeZaehler = row[1];
			vars.WohnbereichFackelZaehler = row[2];
			vars.WohnbereichBettZaehler = row[3];
			vars.WohnbereichGlasZaehler = row[4];
			vars.WohnbereichTeppichZaehler = row[5];
			vars.WohnbereichBuecherregalZaehler = row[6];
			vars.BaumstammZaehler = row[7];
			game.click("button_nachste_stufe");
			assertEquals(row[8], vars.HolzfaellerStufe, Arrays.toString(row));
		}
		// the refusal goes only to a Player, and the procedure is handed the lumberjack
		assertTrue(game.session.events.stream().noneMatch(line -> line.contains("Not all requirements")));
	}

	@Test
	void refreshCountsBedsOnlyAtTierZeroGlassAtOneCarpetsAndBookshelvesAtTwoAndOnlyInsideTheBox() {
		open(folder, 0);
		vars.XWohnbereichMittelpunkt = vars.ZWohnbereichMittelpunkt = 40;
		vars.YWohnbereichMittelpunkt = 64;
		// With sizes of 1 around 40 64 40, the counted box runs from 39 to 41 on x and z and from
		// 58 to 82 on y. The blocks at y 57 and 83, x 38 and 42, and z 42 each sit one step
		// outside and must not count.
		Object[][] blocks = {{41, 58, 39, Blocks.RED_BED}, {39, 82, 41, Blocks.TORCH}, {40, 70, 40, Blocks.WALL_TORCH}, {40, 65, 40, Blocks.OAK_PLANKS}, {40, 71, 40, Blocks.OAK_SLAB},
				{40, 66, 40, Blocks.GLASS}, {40, 67, 40, Blocks.GLASS_PANE}, {40, 68, 40, Blocks.RED_CARPET}, {40, 69, 40, Blocks.BOOKSHELF}, {42, 64, 40, Blocks.RED_BED},
				{40, 57, 40, Blocks.TORCH}, {40, 83, 40, Blocks.TORCH}, {40, 64, 42, Blocks.OAK_PLANKS}, {38, 66, 40, Blocks.GLASS}};
		for (Object[] block : blocks)
			game.block((int) block[0], (int) block[1], (int) block[2], (Block) block[3]);
		// beds, torches, wooden elements, glass, carpets, bookshelves at tiers 0, 1 and 2
		int[][] counts = {{1, 2, 2, 0, 0, 0}, {0, 2, 2, 2, 0, 0}, {0, 2, 2, 0, 1, 1}};
		for (int tier = 0; tier < 3; tier++) {
			vars.HolzfaellerStufe = tier;
			// a box of 1 each way (the tier settings make it 8 again after the count) keeps the scan short
			vars.XWohnbereichGroesse = vars.YWohnbereichGroesse = 1;
			press("button_empty4");
			assertEquals(IntStream.of(counts[tier]).boxed().toList(), IntStream.of((int) vars.WohnbereichBettZaehler, (int) vars.WohnbereichFackelZaehler, (int) vars.WohnbereichHolzelementeZaehler,
					(int) vars.WohnbereichGlasZaehler, (int) vars.WohnbereichTeppichZaehler, (int) vars.WohnbereichBuecherregalZaehler).boxed().toList(), "tier " + tier);
		}
	}

	@Test
	void theLabelsFollowTheTierOfTheClientCopy() {
		open(folder, 0);
		vars.HolzfaellerStufe = 2;
		// Only the server copy changed, with no tick yet, and the label still shows tier 0: the
		// screen draws from the client copy, which the tick in the loop updates.
		assertTrue(game.draw(0, 0).contains("label at 213, 154 colour #FFFFFF33 \"Tier: 0\""));
		// tier, labels shown, a label not shown
		String[][] rows = {{"0", "544, 156 colour #FFFFFF00 \"Tier 0\"", "\"- Bed 0/1\"", "colour #FF000000 \"Tier 4\"", "\"Trading available\""},
				{"1", "544, 193 colour #FFFFFF00 \"Tier 1\"", "544, 156 colour #FFFFFFFF \"Tier 0\"", "\"- Glass 0/6\"", "\"- Bed"},
				{"2", "544, 231 colour #FFFFFF00 \"Tier 2\"", "\"- Carpet 0/9\"", "\"- Torch 0/10\"", "\"- Glass"},
				{"3", "544, 268 colour #FFFFFF00 \"Tier 3\"", "\"- Chooped Logs 0/500\"", "544, 231 colour #FFFFFFFF \"Tier 2\"", "\"- Torch"},
				{"4", "544, 304 colour #FFFFFF00 \"Tier 4\"", "\"Trading available\"", "colour #FFFFFF00 \"Wood trading\"", "\"- "}};
		for (String[] row : rows) {
			vars.HolzfaellerStufe = Integer.parseInt(row[0]);
			game.tick(1);
			String screen = String.join("\n", game.draw(0, 0));
			assertTrue(screen.contains("\"Tier: " + row[0] + "\""), screen);
			for (int i = 1; i < 4; i++)
				assertTrue(screen.contains(row[i]), row[i] + "\n" + screen);
			assertFalse(screen.contains(row[4]), row[4] + "\n" + screen);
		}
	}

	@Test
	void logsAreOfferedOnlyAtTierFourForThreeOrMoreInSlotOneAndTheLastThreePayForOne() {
		open(folder, 0);
		// A row holds the tier, the logs put into slot 1 and the count expected in slot 7. At tier
		// 3 even 9 logs offer nothing; at tier 4, 2 logs are too few and 3 offer one log.
		int[][] rows = {{3, 9, 0}, {4, 2, 0}, {4, 3, 1}};
		for (int[] row : rows) {
			vars.HolzfaellerStufe = row[0];
			lumberjack.getInventory().setStackInSlot(1, new ItemStack(Blocks.OAK_LOG, row[1]));
			game.tick(2);
			assertEquals(row[2], lumberjack.getInventory().getStackInSlot(7).getCount(), Arrays.toString(row));
		}
		// Taking the slot-7 offer hands the player dark oak, and paying 3 empties slot 1. With
		// fewer than 3 logs left, the offers are cleared too.
		game.session.clickSlot(7, false);
		game.tick(2);
		assertEquals(Blocks.DARK_OAK_LOG.asItem(), game.session.player.containerMenu.getCarried().getItem());
		assertTrue(IntStream.range(1, 12).allMatch(slot -> lumberjack.getInventory().getStackInSlot(slot).isEmpty()));
	}

	@Test
	void aPressAfterTheScreenClosedOrForALumberjackInAnUnloadedChunkIsDropped() {
		// The first press raises the size to 1. After key 256 closes the screen, resend repeats
		// the message, and the server must ignore it, so the size stays 1.
		open(folder, 0);
		press("button_empty");
		game.session.onClient(() -> game.session.client.screen.keyPressed(256, 0, 0));
		game.tick(1);
		game.session.resend();
		game.tick(1);
		assertEquals(1, vars.XHolzfaellerbereichsGroesse);
		// 200 blocks away: more than 10 chunks from the player
		open(folder.resolve("far"), 200);
		press("button_empty");
		assertEquals(0, vars.XHolzfaellerbereichsGroesse);
		assertEquals(0, game.clientVars().XHolzfaellerbereichsGroesse);
	}
}
