// Stand-in for Minecraft's AbstractContainerMenu: slots, the carried stack, clicks and the server's slot updates to the client.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final List<ItemStack> lastSlots = new ArrayList<>();
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		lastSlots.add(null);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
	}

	/**
	 * Sends the client every slot that changed since the last call; the first call sends them all.
	 */
	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack current = slots.get(i).getItem();
			if (lastSlots.get(i) == null || !ItemStack.matches(current, lastSlots.get(i))) {
				lastSlots.set(i, current.copy());
				if (synchronizer != null)
					synchronizer.sendSlotChange(i, current.copy());
			}
		}
	}

	/**
	 * The server's content for a slot, on the client.
	 */
	public void setItem(int slot, ItemStack stack) {
		getSlot(slot).set(stack);
	}

	public ItemStack getCarried() {
		return carried;
	}

	/**
	 * A plain click takes the slot's stack or puts the carried one down (adding to the same item, else swapping); a shift-click moves the slot's stack across.
	 */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		Slot slot = getSlot(slotId);
		if (clickType == ClickType.QUICK_MOVE) {
			quickMoveStack(player, slotId);
		} else if (carried.isEmpty()) {
			if (slot.hasItem() && slot.mayPickup(player)) {
				carried = slot.remove(slot.getItem().getCount());
				slot.onTake(player, carried);
			}
		} else if (slot.mayPlace(carried)) {
			ItemStack held = slot.getItem();
			if (held.isEmpty()) {
				slot.set(carried.split(Math.min(carried.getCount(), slot.getMaxStackSize(carried))));
			} else if (ItemStack.isSameItem(held, carried)) {
				int moved = Math.min(carried.getCount(), slot.getMaxStackSize(held) - held.getCount());
				slot.set(held.copyWithCount(held.getCount() + moved));
				carried.shrink(moved);
			} else if (slot.mayPickup(player)) {
				ItemStack taken = slot.remove(held.getCount());
				slot.set(carried);
				carried = taken;
			}
		}
		if (carried.isEmpty())
			carried = ItemStack.EMPTY;
	}

	/**
	 * Moves the stack into the slots from start to end (backwards when reverse), onto the same item first, then into empty slots that take it.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
				Slot slot = getSlot(reverse ? end - 1 - n : start + n);
				ItemStack held = slot.getItem();
				if (pass == 0 && !held.isEmpty() && ItemStack.isSameItem(held, stack)) {
					int moved = Math.min(stack.getCount(), slot.getMaxStackSize(held) - held.getCount());
					if (moved > 0) {
						slot.set(held.copyWithCount(held.getCount() + moved));
						stack.shrink(moved);
					}
				} else if (pass == 1 && held.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(slot.getMaxStackSize(stack)));
				}
			}
		}
		return stack.getCount() != before;
	}

	/**
	 * The carried stack goes back into the player's inventory when the menu closes.
	 */
	public void removed(Player player) {
		if (!carried.isEmpty())
			player.getInventory().add(carried);
		carried = ItemStack.EMPTY;
	}

	public interface ContainerSynchronizer {
		void sendSlotChange(int slot, ItemStack stack);
	}
}
