/*
 * Takes three items out of slot 1 of the player's open menu and, while the shared GUISlot1Zaehler
 * is 3 or less, empties slots 2 through 11 by putting air stacks into them.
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

public class GUISlotWennBaumstammEntnommenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Wiederholung = 0;
		// The slot work only runs when the open menu exposes its slots as a Map through Supplier;
		// otherwise the removal is skipped without any error.
		if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
			Object _slots = _current.get();
			if (_slots instanceof Map<?, ?> _slotMap) {
				((Slot) _slotMap.get(1)).remove(3);
				// broadcastChanges pushes the changed slot contents to the client so the open
				// screen shows them.
				_player.containerMenu.broadcastChanges();
			}
		}
		// Slot index for the loop: it starts at 2 and rises by one on each of the ten passes, so
		// it reaches slots 2 through 11.
		Wiederholung = 2;
		if (HolzfllerModVariables.MapVariables.get(world).GUISlot1Zaehler <= 3) {
			for (int index0 = 0; index0 < 10; index0++) {
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current) {
					Object _slots = _current.get();
					if (_slots instanceof Map<?, ?> _slotMap) {
						// A stack made from Blocks.AIR counts as empty in Minecraft, so set() with
						// it clears the slot even though its count is set to 1.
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
