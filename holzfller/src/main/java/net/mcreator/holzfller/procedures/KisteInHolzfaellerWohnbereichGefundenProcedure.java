/*
 * Feeds the wood chopper from the chest whose position is stored in the shared home-chest
 * coordinates. The found-chest flag is cleared after every scan, hit or not, so each raising of
 * the flag gives one scan and at most one steak.
 */
package net.mcreator.holzfller.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.holzfller.init.HolzfllerModParticleTypes;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class KisteInHolzfaellerWohnbereichGefundenProcedure {
	/**
	 * While the flag is set, this checks the 27 slots of the stored home-area chest for cooked
	 * beef. On the first match it takes one item and shows particles at x, y, z. It also raises the
	 * eat-sound and steak-eaten flags.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Slot index kept in step with index0, and cast to int for each handler call.
		double Wiederholung = 0;

		if (HolzfllerModVariables.MapVariables.get(world).KisteInHolzfaellerWohnbereichGefunden) {
			for (int index0 = 0; index0 < 27; index0++) {
				// The helper reads through the block's item-handler capability with no side and
				// returns a copy of the slot. It returns EMPTY when the world has no capability
				// support or there is no handler at the position.
				if ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
						if (world instanceof ILevelExtension _ext) {
							IItemHandler _itemHandler = _ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (_itemHandler != null)
								_retval.set(_itemHandler.getStackInSlot(slotid).copy());
						}
						return _retval.get();
					}

				}.getItemStack(world, BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XKisteInWohnbereichErgebnis, HolzfllerModVariables.MapVariables.get(world).YKisteInWohnbereichErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZKisteInWohnbereichErgebnis), (int) (Wiederholung))).getItem() == Items.COOKED_BEEF) {
					// The beef is removed only when the handler is modifiable. Otherwise the
					// particles and flags still fire while the chest keeps its item.
					if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(HolzfllerModVariables.MapVariables.get(world).XKisteInWohnbereichErgebnis,
							HolzfllerModVariables.MapVariables.get(world).YKisteInWohnbereichErgebnis, HolzfllerModVariables.MapVariables.get(world).ZKisteInWohnbereichErgebnis), null) instanceof IItemHandlerModifiable _modHandlerEntity) {
						int _slotid = (int) Wiederholung;
						// Copy, shrink, write back: a stack of 5 becomes 4, and a stack of 1
						// becomes empty, which clears the slot.
						ItemStack _stk = _modHandlerEntity.getStackInSlot(_slotid).copy();
						_stk.shrink(1);
						_modHandlerEntity.setStackInSlot(_slotid, _stk);
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(HolzfllerModParticleTypes.POWER_UP.get(), x, y, z, 30, 0, 0, 0, 0.3);
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerSoundEssen = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerSteakGegessen = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).KisteInHolzfaellerWohnbereichGefunden = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					// One steak a scan: the first slot with beef ends the loop.
					break;
				}
				Wiederholung = Wiederholung + 1;
			}
			// This is also reached when no slot holds beef, so the request ends either way.
			HolzfllerModVariables.MapVariables.get(world).KisteInHolzfaellerWohnbereichGefunden = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
