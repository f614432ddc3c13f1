/*
 * Builds the container menu that shows the lumberjack's twelve item slots beside the player's 36
 * inventory slots. The constructor reads his entity id from the opening packet. When that entity
 * exposes a modifiable item handler, the custom slots are bound to it; otherwise they sit on a
 * fresh 12-slot handler of their own. Every custom slot reports sets, takes and shift-moves
 * through slotChanged, which on the client both sends a slot message to the server and runs the
 * same handler locally.
 */
package net.mcreator.holzfller.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.holzfller.init.HolzfllerModMenus;
import net.mcreator.holzfller.network.GUIHolzfaellerSlotMessage;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The lumberjack's 12 slots (0 the log he carries, 1 the trade input, 2 to 11 the trade outputs, which can only be taken from) and the player's inventory.
 */
public class GUIHolzfaellerMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so it is shared by every menu instance; the tests fetch the screen's buttons from it
	 * under keys "button:" plus the button's name.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Set only when the entity's handler replaced the fallback one; stillValid depends on it.
	 */
	private boolean bound = false;
	private Entity boundEntity = null;

	/**
	 * The extra data is the lumberjack's block position, a padding byte and his entity id; the slots are bound to his inventory.
	 */
	public GUIHolzfaellerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(HolzfllerModMenus.GUI_HOLZFAELLER.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(12);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// The byte between the position and the entity id is read and discarded so that the id
			// is read from the right offset.
			extraData.readByte();
			boundEntity = world.getEntity(extraData.readVarInt());
			if (boundEntity != null && boundEntity.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable cap) {
				this.internal = cap;
				this.bound = true;
			}
		}
		this.customSlots.put(0, this.addSlot(new GUISlot(0, 172, 22, true)));
		this.customSlots.put(1, this.addSlot(new GUISlot(1, 172, 48, true)));
		// The output slots form a 5 x 2 grid. For slot 7, (7-2)%5 = 0 columns and (7-2)/5 = 1 row
		// in, so it sits at 210, 57.
		for (int slot = 2; slot < 12; slot++)
			this.customSlots.put(slot, this.addSlot(new GUISlot(slot, 210 + (slot - 2) % 5 * 18, 39 + (slot - 2) / 5 * 18, false)));
		// The player's slots come after the twelve custom ones. Menu indices 12 to 38 are the
		// inventory rows (inventory slots 9 to 35), and 39 to 47 are the hotbar (slots 0 to 8).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 170 + sj * 18, 100 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 170 + si * 18, 156));
	}

	@Override
	public boolean stillValid(Player player) {
		// Without a bound entity the menu never closes on its own.
		if (this.bound && this.boundEntity != null)
			return this.boundEntity.isAlive();
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// From slots 0 to 11 a stack goes to the player's slots, filled from the end. In the
			// other direction it goes into 0 to 11 in order, where mayPlace lets it land only in
			// slots 0 and 1.
			if (index < 12) {
				if (!this.moveItemStackTo(itemstack1, 12, this.slots.size(), true))
					return ItemStack.EMPTY;
				// It receives the remainder and the untouched copy, so the reported amount is the
				// count moved: 5 before and 1 left gives 4.
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 12, false)) {
				return ItemStack.EMPTY;
			}
			slot.set(itemstack1.isEmpty() ? ItemStack.EMPTY : itemstack1);
		}
		return itemstack;
	}

	/**
	 * On the client, a slot change is sent to the server and handled here as well, as the screen's buttons do.
	 */
	private void slotChanged(int slotid, int ctype, int meta) {
		if (this.world != null && this.world.isClientSide()) {
			PacketDistributor.sendToServer(new GUIHolzfaellerSlotMessage(slotid, x, y, z, ctype, meta));
			GUIHolzfaellerSlotMessage.handleSlotAction(entity, slotid, ctype, meta, x, y, z);
		}
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Reports a set (0), a take (1) and a shift-move (2, with the amount moved).
	 */
	private class GUISlot extends SlotItemHandler {
		private final int slot;
		private final boolean placeable;

		private GUISlot(int slot, int x, int y, boolean placeable) {
			super(internal, slot, x, y);
			this.slot = slot;
			this.placeable = placeable;
		}

		@Override
		public boolean mayPlace(ItemStack stack) {
			return placeable;
		}

		@Override
		public void setChanged() {
			super.setChanged();
			slotChanged(slot, 0, 0);
		}

		@Override
		public void onTake(Player entity, ItemStack stack) {
			super.onTake(entity, stack);
			slotChanged(slot, 1, 0);
		}

		@Override
		public void onQuickCraft(ItemStack a, ItemStack b) {
			super.onQuickCraft(a, b);
			slotChanged(slot, 2, b.getCount() - a.getCount());
		}
	}
}
