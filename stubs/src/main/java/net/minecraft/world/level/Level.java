// Stand-in for Minecraft's Level: blocks, chest contents and entities of one dimension, on the server or the client.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.ItemStackHandler;

public abstract class Level implements LevelAccessor, ILevelExtension {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
	public final RandomSource random = RandomSource.create();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	/**
	 * The 27 slots of each chest block, kept while the chest stands.
	 */
	public final Map<BlockPos, ItemStackHandler> chests = new HashMap<>();
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (state.getBlock() == Blocks.AIR)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (state.getBlock() != Blocks.CHEST)
			chests.remove(pos);
		else
			chests.computeIfAbsent(pos, p -> new ItemStackHandler(27));
		return true;
	}

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public abstract void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	/**
	 * Day while the sky is bright enough: the sun's angle is eased as the game does, and the sky counts as dark from 4 of 11 steps on.
	 */
	public boolean isDay() {
		double time = ((dayTime() % 24000) / 24000.0 - 0.25 + 1) % 1;
		double angle = time + ((1 - (Math.cos(time * Math.PI) + 1) / 2) - time) / 3;
		double brightness = Math.min(1, Math.max(0, Math.cos(angle * 2 * Math.PI) * 2 + 0.5));
		return (int) ((1 - brightness) * 11) < 4;
	}

	public HolderLookup.Provider registryAccess() {
		return RegistryAccess.BUILT_IN;
	}

	@Nullable
	public Entity getEntity(int id) {
		return entities.get(id);
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities.values());
	}

	public void addEntity(Entity entity) {
		entities.put(entity.getId(), entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.getId());
	}

	/**
	 * Ticks every entity once, as the game does: the count goes up, then the entity's own tick runs; removed entities leave the level.
	 */
	public void tickEntities() {
		for (Entity entity : getEntities()) {
			if (!entity.isRemoved()) {
				entity.tickCount++;
				entity.tick();
			}
			if (entity.isRemoved())
				removeEntity(entity);
		}
	}
}
