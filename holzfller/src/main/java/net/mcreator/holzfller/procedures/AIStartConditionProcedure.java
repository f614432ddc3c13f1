/*
 * Returns true only while neither EsIstNacht nor HolzfaellerAttack is set, so it turns false
 * during AmBaumstammProcedure's chopping wait.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AIStartConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		return !HolzfllerModVariables.MapVariables.get(world).EsIstNacht && !HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack;
	}
}
