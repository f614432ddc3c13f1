/*
 * Declares the mod's item deferred register, which holds a single spawn egg item.
 */
package net.mcreator.holzfller.init;

import net.mcreator.holzfller.HolzfllerMod;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HolzfllerModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(HolzfllerMod.MODID);
	/**
	 * The egg gets the HolzfllerModEntities.HH holder itself, not a resolved value, and both of
	 * its colour arguments are -1.
	 */
	public static final DeferredItem<Item> HH_SPAWN_EGG = REGISTRY.register("hh_spawn_egg", () -> new DeferredSpawnEggItem(HolzfllerModEntities.HH, -1, -1, new Item.Properties()));
}
