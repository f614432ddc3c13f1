// Stand-in for Minecraft's Blocks: the blocks the mod names, each with its item, registered under its id.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block ACACIA_LOG = register("acacia_log");
	public static final Block ACACIA_PLANKS = register("acacia_planks");
	public static final Block ACACIA_SLAB = register("acacia_slab");
	public static final Block ACACIA_STAIRS = register("acacia_stairs");
	public static final Block BAMBOO_MOSAIC = register("bamboo_mosaic");
	public static final Block BAMBOO_MOSAIC_SLAB = register("bamboo_mosaic_slab");
	public static final Block BAMBOO_MOSAIC_STAIRS = register("bamboo_mosaic_stairs");
	public static final Block BAMBOO_PLANKS = register("bamboo_planks");
	public static final Block BAMBOO_SLAB = register("bamboo_slab");
	public static final Block BAMBOO_STAIRS = register("bamboo_stairs");
	public static final Block BIRCH_LOG = register("birch_log");
	public static final Block BIRCH_PLANKS = register("birch_planks");
	public static final Block BIRCH_SLAB = register("birch_slab");
	public static final Block BIRCH_STAIRS = register("birch_stairs");
	public static final Block BLUE_CARPET = register("blue_carpet");
	public static final Block BOOKSHELF = register("bookshelf");
	public static final Block BRICK_STAIRS = register("brick_stairs");
	public static final Block BROWN_CARPET = register("brown_carpet");
	public static final Block CHERRY_LOG = register("cherry_log");
	public static final Block CHERRY_PLANKS = register("cherry_planks");
	public static final Block CHERRY_SLAB = register("cherry_slab");
	public static final Block CHERRY_STAIRS = register("cherry_stairs");
	public static final Block CHEST = register("chest");
	public static final Block CRIMSON_PLANKS = register("crimson_planks");
	public static final Block CRIMSON_SLAB = register("crimson_slab");
	public static final Block CRIMSON_STAIRS = register("crimson_stairs");
	public static final Block CRIMSON_STEM = register("crimson_stem");
	public static final Block CYAN_CARPET = register("cyan_carpet");
	public static final Block DARK_OAK_LOG = register("dark_oak_log");
	public static final Block DARK_OAK_PLANKS = register("dark_oak_planks");
	public static final Block DARK_OAK_SLAB = register("dark_oak_slab");
	public static final Block DARK_OAK_STAIRS = register("dark_oak_stairs");
	public static final Block GLASS = register("glass");
	public static final Block GLASS_PANE = register("glass_pane");
	public static final Block GRAY_CARPET = register("gray_carpet");
	public static final Block GREEN_CARPET = register("green_carpet");
	public static final Block JUNGLE_LOG = register("jungle_log");
	public static final Block JUNGLE_PLANKS = register("jungle_planks");
	public static final Block JUNGLE_SLAB = register("jungle_slab");
	public static final Block JUNGLE_STAIRS = register("jungle_stairs");
	public static final Block LIGHT_BLUE_CARPET = register("light_blue_carpet");
	public static final Block LIGHT_GRAY_CARPET = register("light_gray_carpet");
	public static final Block LIME_CARPET = register("lime_carpet");
	public static final Block MAGENTA_CARPET = register("magenta_carpet");
	public static final Block MANGROVE_LOG = register("mangrove_log");
	public static final Block MANGROVE_PLANKS = register("mangrove_planks");
	public static final Block MANGROVE_SLAB = register("mangrove_slab");
	public static final Block MANGROVE_STAIRS = register("mangrove_stairs");
	public static final Block OAK_LOG = register("oak_log");
	public static final Block OAK_PLANKS = register("oak_planks");
	public static final Block OAK_SLAB = register("oak_slab");
	public static final Block OAK_STAIRS = register("oak_stairs");
	public static final Block ORANGE_CARPET = register("orange_carpet");
	public static final Block PINK_CARPET = register("pink_carpet");
	public static final Block PURPLE_CARPET = register("purple_carpet");
	public static final Block RED_BED = register("red_bed");
	public static final Block RED_CARPET = register("red_carpet");
	public static final Block SPRUCE_LOG = register("spruce_log");
	public static final Block SPRUCE_PLANKS = register("spruce_planks");
	public static final Block SPRUCE_SLAB = register("spruce_slab");
	public static final Block SPRUCE_STAIRS = register("spruce_stairs");
	public static final Block STONE_BRICK_STAIRS = register("stone_brick_stairs");
	public static final Block TORCH = register("torch");
	public static final Block WALL_TORCH = register("wall_torch");
	public static final Block WARPED_PLANKS = register("warped_planks");
	public static final Block WARPED_SLAB = register("warped_slab");
	public static final Block WARPED_STAIRS = register("warped_stairs");
	public static final Block WARPED_STEM = register("warped_stem");
	public static final Block WHITE_CARPET = register("white_carpet");
	public static final Block YELLOW_CARPET = register("yellow_carpet");

	private static Block register(String id) {
		// Every entry is a plain Block with one state that has no properties, unlike Minecraft,
		// where stairs, slabs, logs, wall torches, beds and chests are Block subclasses whose
		// states carry properties such as facing or half.
		Block block = BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), new Block());
		// Each block gets its own item, registered under the same id, so wall_torch has an item of
		// its own. In Minecraft the items are registered by Items, and the wall torch gives the
		// torch item.
		block.item = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), new Item(new Item.Properties()));
		return block;
	}
}
