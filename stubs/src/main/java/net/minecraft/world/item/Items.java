// Stand-in for Minecraft's Items: the items the mod names that are not blocks.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = Blocks.AIR.asItem();
	public static final Item COOKED_BEEF = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("cooked_beef"), new Item(new Item.Properties()));
}
