// Stand-in for NeoForge's ItemStackHandler: a fixed number of slots of up to 64, saved as a list of stacks by slot.
package net.neoforged.neoforge.items;

import java.util.Arrays;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack held = stacks[slot];
		// Stacks match here by item alone, whereas NeoForge also needs equal components, so stacks
		// that differ only in name merge only here.
		if (stack.isEmpty() || !held.isEmpty() && !ItemStack.isSameItem(held, stack))
			return stack;
		int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - held.getCount());
		if (moved <= 0)
			return stack;
		if (!simulate)
			stacks[slot] = stack.copyWithCount(held.getCount() + moved);
		return stack.copyWithCount(stack.getCount() - moved);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack held = stacks[slot];
		int taken = Math.min(amount, held.getCount());
		if (!simulate)
			stacks[slot] = held.copyWithCount(held.getCount() - taken);
		return held.copyWithCount(taken);
	}

	public CompoundTag serializeNBT(HolderLookup.Provider provider) {
		ListTag items = new ListTag();
		for (int slot = 0; slot < stacks.length; slot++) {
			if (!stacks[slot].isEmpty()) {
				CompoundTag item = stacks[slot].save(provider);
				item.putInt("Slot", slot);
				items.add(item);
			}
		}
		CompoundTag tag = new CompoundTag();
		tag.put("Items", items);
		tag.putInt("Size", stacks.length);
		return tag;
	}

	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
		// The saved Size is ignored and the slot count stays the same, whereas NeoForge resizes
		// the handler to the saved Size.
		Arrays.fill(stacks, ItemStack.EMPTY);
		for (Tag element : tag.getList("Items")) {
			CompoundTag item = (CompoundTag) element;
			stacks[item.getInt("Slot")] = ItemStack.parseOptional(provider, item);
		}
	}
}
