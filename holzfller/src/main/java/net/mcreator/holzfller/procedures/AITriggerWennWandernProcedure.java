/*
 * Sets the shared HolfaellerAIGeht flag, syncs it, and returns the value read back from
 * MapVariables, which it has just set to true.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AITriggerWennWandernProcedure {
	public static boolean execute(LevelAccessor world) {
		HolzfllerModVariables.MapVariables.get(world).HolfaellerAIGeht = true;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		return HolzfllerModVariables.MapVariables.get(world).HolfaellerAIGeht;
	}
}
