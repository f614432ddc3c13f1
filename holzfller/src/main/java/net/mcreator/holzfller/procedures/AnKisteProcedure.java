/*
 * Delivers the log an entity carries to the chest whose position is stored in the saved map
 * variables, and tallies each delivered log by wood type. All state is world-wide in MapVariables:
 * the chest coordinates are read from there, and the carry, delivery and start flags are reset
 * there so that the other procedures see the trip as over. Each field write is followed by its own
 * syncData call.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class AnKisteProcedure {
	/**
	 * While AnKiste is set, the log in the entity's slot 0 goes into the chest found in the working area and is counted by its kind.
	 * Clearing AnKiste and HolzfaellerStart starts the pause and the next search.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Stays EMPTY when the entity has no modifiable item handler, so nothing is counted.
		ItemStack Baumstamm = ItemStack.EMPTY;
		if (HolzfllerModVariables.MapVariables.get(world).AnKiste) {
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler)
				Baumstamm = _modHandler.getStackInSlot(0).copy();
			// Each insert returns what did not fit, so after the loop _rest is the part the chest
			// could not take.
			ItemStack _rest = Baumstamm.copy();
			// The chest's 27 slots are filled in order; whatever does not fit stays with the entity.
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XKisteErgebnis,
					HolzfllerModVariables.MapVariables.get(world).YKisteErgebnis, HolzfllerModVariables.MapVariables.get(world).ZKisteErgebnis), null) instanceof IItemHandlerModifiable _itemHandler) {
				for (int index0 = 0; index0 < _itemHandler.getSlots(); index0++)
					_rest = _itemHandler.insertItem(index0, _rest, false);
			}
			// Slot 0 is overwritten with the remainder: it is empty after a full delivery, and it
			// holds the whole stack when no chest handler was found.
			if (entity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandler)
				_modHandler.setStackInSlot(0, _rest);
			// A delivery counts only if something was carried and all of it fit. A counter rises
			// by one per delivery, not per item, so a stack of 3 oak logs adds 1.
			if (!Baumstamm.isEmpty() && _rest.isEmpty()) {
				HolzfllerMod.LOGGER.info("Baumstamm in Kiste");
				// The checks are separate ifs, but an item matches at most one of them; any other
				// item is still stored but counted nowhere.
				if (Baumstamm.getItem() == Blocks.OAK_LOG.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammOakZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammOakZaehler + 1;
				if (Baumstamm.getItem() == Blocks.SPRUCE_LOG.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammSpruceZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammSpruceZaehler + 1;
				if (Baumstamm.getItem() == Blocks.BIRCH_LOG.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammBirchZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammBirchZaehler + 1;
				if (Baumstamm.getItem() == Blocks.JUNGLE_LOG.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammJungleZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammJungleZaehler + 1;
				if (Baumstamm.getItem() == Blocks.ACACIA_LOG.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammArcaciaZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammArcaciaZaehler + 1;
				if (Baumstamm.getItem() == Blocks.MANGROVE_LOG.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammMangroveZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammMangroveZaehler + 1;
				if (Baumstamm.getItem() == Blocks.CRIMSON_STEM.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammCrimsonZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammCrimsonZaehler + 1;
				if (Baumstamm.getItem() == Blocks.DARK_OAK_LOG.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammDarkOakZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammDarkOakZaehler + 1;
				if (Baumstamm.getItem() == Blocks.CHERRY_LOG.asItem())
					HolzfllerModVariables.MapVariables.get(world).BaumstammCherryZaehler = HolzfllerModVariables.MapVariables.get(world).BaumstammCherryZaehler + 1;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				// HolzfaellerSoundsProcedure plays the chest sound for this flag and then clears
				// it.
				HolzfllerModVariables.MapVariables.get(world).HolzfaellerSoundKisteOeffnen = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
			}
			// These resets run whether or not the log fit, so a full chest still ends the trip,
			// with the rest left in slot 0.
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).AnKiste = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerStart = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
