/*
 * Heals once per request. While the shared HolfaellerHeilen flag is set, it shows particles above
 * the entity, sets its health and clears the flag, so one request heals once.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.init.HolzfllerModParticleTypes;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HolzfaellerHeilenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (HolzfllerModVariables.MapVariables.get(world).HolfaellerHeilen) {
			// Sends 20 particles, spread only vertically (dy 1), around a point 1.5 above the
			// position, at speed 0.3.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(HolzfllerModParticleTypes.HEILUNG.get(), x, y + 1.5, z, 20, 0, 1, 0, 0.3);
			// Health is set to exactly 10, not increased by 10.
			if (entity instanceof LivingEntity _ent)
				_ent.setHealth(10);
			HolzfllerModVariables.MapVariables.get(world).HolfaellerHeilen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
