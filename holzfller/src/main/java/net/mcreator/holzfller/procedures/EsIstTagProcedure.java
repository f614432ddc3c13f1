/*
 * Stores in EsIstTag whether the level reports daytime through Level.isDay, then syncs it. A world
 * that is not a Level always stores false.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EsIstTagProcedure {
	public static void execute(LevelAccessor world) {
		if (world instanceof Level _lvl && _lvl.isDay()) {
			HolzfllerModVariables.MapVariables.get(world).EsIstTag = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		} else {
			HolzfllerModVariables.MapVariables.get(world).EsIstTag = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
