// Stand-in for Minecraft's LevelAccessor: what procedures may do with a level on either side.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	boolean isClientSide();

	/**
	 * Counts up from the world's start; it is not wrapped to one day.
	 */
	long dayTime();

	BlockState getBlockState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	boolean hasChunkAt(BlockPos pos);

	/**
	 * The server on the server side, null on the client.
	 */
	@Nullable
	MinecraftServer getServer();
}
