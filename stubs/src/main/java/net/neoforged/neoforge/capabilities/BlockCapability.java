// Stand-in for NeoForge's BlockCapability: what a block position offers, from the providers registered for its block.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockCapability<T, C> {
	final Map<Block, IBlockCapabilityProvider<T, C>> providers = new HashMap<>();

	@Nullable
	public T getCapability(Level level, BlockPos pos, @Nullable C context) {
		IBlockCapabilityProvider<T, C> provider = providers.get(level.getBlockState(pos).getBlock());
		return provider == null ? null : provider.getCapability(level, pos, level.getBlockState(pos), context);
	}
}
