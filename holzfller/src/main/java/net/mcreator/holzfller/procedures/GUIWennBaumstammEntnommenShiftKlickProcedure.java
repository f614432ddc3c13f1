/*
 * Takes items out of slot 0 of the player's open menu, the count set by GUISlot1Zaehler, then
 * empties slots 2 to 11 while that counter is at most 3. Each change is broadcast so the open menu
 * updates.
 */
package net.mcreator.holzfller.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GUIWennBaumstammEntnommenShiftKlickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Wiederholung = 0;
		if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
			Object _slots = _current.get();
			// The count is GUISlot1Zaehler divided by 3 and truncated: a counter of 7 gives 2.33,
			// so 2 items are taken, and any value below 3 takes none.
			if (_slots instanceof Map<?, ?> _slotMap) {
				((Slot) _slotMap.get(0)).remove((int) (HolzfllerModVariables.MapVariables.get(world).GUISlot1Zaehler / 3));
				_player.containerMenu.broadcastChanges();
			}
		}
		// Wiederholung is the slot index for the loop below, starting at slot 2.
		Wiederholung = 2;
		// Same clearing as the plain click: slots 2 to 11, only while GUISlot1Zaehler is at most
		// 3.
		if (HolzfllerModVariables.MapVariables.get(world).GUISlot1Zaehler <= 3) {
			for (int index0 = 0; index0 < 10; index0++) {
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map<?, ?> _slotMap) {
						// An air stack counts as empty, so setting it clears the slot.
						ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
						_setstack.setCount(1);
						((Slot) _slotMap.get((int) Wiederholung)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
				Wiederholung = Wiederholung + 1;
			}
		}
	}
}
