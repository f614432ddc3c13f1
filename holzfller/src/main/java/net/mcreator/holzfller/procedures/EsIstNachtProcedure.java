package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class EsIstNachtProcedure {
	public static void execute(LevelAccessor world) {
		// Only a time of day from 1000 to 13000 inclusive counts as daytime. Every other value
		// sets EsIstNacht.
		if ((world.dayTime() % 24000 <= 13000) && (world.dayTime() % 24000 >= 1000)) {
			HolzfllerModVariables.MapVariables.get(world).EsIstNacht = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		} else {
			HolzfllerModVariables.MapVariables.get(world).EsIstNacht = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
