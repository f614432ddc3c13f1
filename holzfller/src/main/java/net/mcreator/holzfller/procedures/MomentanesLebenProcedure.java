/*
 * Copies the entity's current health into the shared HolzfaellerMomentanesLeben and syncs it; a
 * non-living entity stores -1, and a null entity changes nothing.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MomentanesLebenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerMomentanesLeben = entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
