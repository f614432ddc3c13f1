/*
 * Runs one step of chopping a log while AmBaumstamm is set, using the entity's "tagName" tag as a
 * call counter. Until the counter passes BaumstammAbbauenDauer, each call keeps HolzfaellerAttack
 * true, the flag that AIStartConditionProcedure and AnimationHolzfaellerAbbauenProcedure read.
 * After that, the block at the stored X/Y/ZBaumstammErgebnis position is compared with ten log and
 * stem kinds. A match puts one such item in the entity's slot 0, turns the block to air, adds to
 * BaumstammZaehler and sets SucheKiste. Either way the counter is reset and AmBaumstamm cleared;
 * the flags sit in the world's MapVariables, the counter on the entity.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class AmBaumstammProcedure {
	/**
	 * Does nothing when entity is null or AmBaumstamm is false; otherwise each call either
	 * advances the wait or finishes it, never both.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// AmBaumstamm gates the whole step; while it is false the entity's tag keeps whatever
		// value it had.
		if (HolzfllerModVariables.MapVariables.get(world).AmBaumstamm) {
			// The test is strict: with BaumstammAbbauenDauer 40 the waiting branch runs 41 times,
			// taking the tag from 0 to 41, and the 42nd call chops. A tag never written reads as
			// 0.
			if (entity.getPersistentData().getDouble("tagName") > HolzfllerModVariables.MapVariables.get(world).BaumstammAbbauenDauer) {
				// Attack is cleared as soon as the wait is over, even if the block is no listed
				// log. In that case no branch below matches and the step ends after them without a log.
				HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack = false;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				// The block is read again from the stored coordinates; BlockPos.containing floors
				// them, so an X of 10.7 gives 10 and -0.5 gives -1.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.OAK_LOG) {
					// If the entity exposes no modifiable item handler, it gets no item, but the
					// block is still removed and counted.
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.OAK_LOG).copy();
						_setstack.setCount(1);
						// Slot 0 is overwritten, not added to: whatever it held is replaced by the
						// single log.
						_modHandler.setStackInSlot(0, _setstack);
					}
					// Flag 3 updates neighbours and sends the change to clients. Turning the block
					// to air is also what stops the later checks from matching, since they are
					// separate ifs, not else-ifs, and read the same position again.
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					// Each chopped log adds one to the count that the step to stage 4 is measured against.
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					// syncData runs after each single change rather than once at the end, so a
					// chop calls it three times.
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					// SucheKiste is raised only on a successful chop; the fallback path at the end
					// leaves it unchanged.
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					// Resetting the tag means the next AmBaumstamm phase waits the full
					// BaumstammAbbauenDauer again.
					entity.getPersistentData().putDouble("tagName", 0);
					// Clearing AmBaumstamm here makes the fallback check at the end skip, so a
					// chop never also clears HolzfaellerStart.
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// Reached on every finishing call; after an oak match it reads air and does
				// nothing.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.SPRUCE_LOG) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						// Each branch builds its item from the same block it tested, so the entity
						// gets the kind that was removed.
						ItemStack _setstack = new ItemStack(Blocks.SPRUCE_LOG).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// Birch repeats the oak steps; each branch does its own full position lookup
				// instead of reusing one block state.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.BIRCH_LOG) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.BIRCH_LOG).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// The jungle and acacia branches raise BaumstammZaehler before removing the block,
				// unlike the others; the state after the branch is the same, as nothing in between
				// reads the counter.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.JUNGLE_LOG) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.JUNGLE_LOG).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// Acacia follows the jungle order of steps.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.ACACIA_LOG) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.ACACIA_LOG).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// Dark oak uses the oak order again: remove the block first, then count.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.DARK_OAK_LOG) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.DARK_OAK_LOG).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// Warped stems are handled exactly like the overworld logs: one stem item, block
				// removed, and one added to BaumstammZaehler.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.WARPED_STEM) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.WARPED_STEM).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// Crimson mirrors the warped branch step for step.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.CRIMSON_STEM) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.CRIMSON_STEM).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// Matching is by exact block, so stripped logs or wood blocks of any kind match no
				// branch and fall through to the fallback.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.MANGROVE_LOG) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.MANGROVE_LOG).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// Cherry is the last kind checked; if no branch matched, AmBaumstamm is still true
				// and the fallback below runs.
				if (world.getBlockState(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis)).getBlock() == Blocks.CHERRY_LOG) {
					if (entity.getCapability(Capabilities.ItemHandler.ENTITY,
							null) instanceof IItemHandlerModifiable _modHandler) {
						ItemStack _setstack = new ItemStack(Blocks.CHERRY_LOG).copy();
						_setstack.setCount(1);
						_modHandler.setStackInSlot(0, _setstack);
					}
					world.setBlock(BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
							HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis), Blocks.AIR.defaultBlockState(), 3);
					HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler + 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).SucheKiste = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
				// The log was taken away or is no listed kind: the counter and AmBaumstamm are reset, and
				// clearing HolzfaellerStart starts the pause and the next search.
				if (HolzfllerModVariables.MapVariables.get(world).AmBaumstamm) {
					// On this path BaumstammZaehler and SucheKiste stay as they were, and the
					// entity gets no item.
					entity.getPersistentData().putDouble("tagName", 0);
					HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStart = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			} else {
				// While waiting, HolzfaellerAttack is set and synced on every call, which makes
				// AIStartConditionProcedure false and AnimationHolzfaellerAbbauenProcedure true.
				HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				// The tag is raised only here, after the comparison; the chop branches and the
				// fallback set it back to 0.
				entity.getPersistentData().putDouble("tagName", (entity.getPersistentData().getDouble("tagName") + 1));
			}
		}
	}
}
