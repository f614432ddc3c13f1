/*
 * Turns two world-wide flags in the saved map variables into vanilla sounds, so that other
 * procedures, such as the chest delivery, only need to raise a flag. Both flags are checked in the
 * same call and handled independently.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class HolzfaellerSoundsProcedure {
	/**
	 * Each raised sound flag plays its sound once at x, y, z and is cleared.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerSoundEssen) {
			// Only the server plays the sound, and the null player means no nearby player is left
			// out. The flag is still reset when the call runs on the client.
			if (world instanceof Level _level && !_level.isClientSide())
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.generic.eat")), SoundSource.NEUTRAL, 1, 1);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerSoundEssen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerSoundKisteOeffnen) {
			// The chest sound uses the block category, while the eating sound uses the neutral
			// one.
			if (world instanceof Level _level && !_level.isClientSide())
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.chest.open")), SoundSource.BLOCKS, 1, 1);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerSoundKisteOeffnen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
