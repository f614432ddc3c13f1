// Stand-in for NeoForge's IBlockCapabilityProvider: gives the capability of a block in the world.
package net.neoforged.neoforge.capabilities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public interface IBlockCapabilityProvider<T, C> {
	@Nullable
	T getCapability(Level level, BlockPos pos, BlockState state, @Nullable C context);
}
