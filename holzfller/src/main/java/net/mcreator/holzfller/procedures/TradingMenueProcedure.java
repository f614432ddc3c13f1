/*
 * Works on the lumberjack's item handler, the same one GUIHolzfaellerMenu binds its slots to, so
 * the offers written here show up in the open menu's slots 2 to 11. The slot-1 count is stored in
 * the world's map variables and synced before any slot is touched. The fill test then reads that
 * stored count back rather than the stack.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class TradingMenueProcedure {
	/**
	 * At stage 4 only: counts the logs in slot 1. From 3 on, slots 2 to 11 offer one log of each kind; below that they are empty.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The array order fixes which output slot gets which log, because index i goes to slot i +
		// 2; slot 7 therefore gets dark oak, as GuiRulesTest checks.
		Block[] Baumstaemme = {Blocks.OAK_LOG, Blocks.SPRUCE_LOG, Blocks.BIRCH_LOG, Blocks.JUNGLE_LOG, Blocks.ACACIA_LOG, Blocks.DARK_OAK_LOG, Blocks.MANGROVE_LOG, Blocks.CHERRY_LOG, Blocks.CRIMSON_STEM, Blocks.WARPED_STEM};
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 4 && entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler) {
			HolzfllerModVariables.MapVariables.get(world).GUISlot1Zaehler = _modHandler.getStackInSlot(1).getCount();
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			for (int index0 = 0; index0 < 10; index0++) {
				if (HolzfllerModVariables.MapVariables.get(world).GUISlot1Zaehler >= 3)
					_modHandler.setStackInSlot(index0 + 2, new ItemStack(Baumstaemme[index0]));
				else
					_modHandler.setStackInSlot(index0 + 2, ItemStack.EMPTY);
			}
		}
	}
}
