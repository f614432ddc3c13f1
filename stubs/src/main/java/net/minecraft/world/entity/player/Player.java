// Stand-in for Minecraft's Player: the inventory, the open menu (the inventory's own when none is open) and messages.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
	public AbstractContainerMenu containerMenu = inventoryMenu;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Shows a message in the chat, or above the hotbar when overlay is set.
	 */
	public abstract void displayClientMessage(Component message, boolean overlay);

	public void closeContainer() {
		containerMenu = inventoryMenu;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
	}
}
