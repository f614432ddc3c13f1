/*
 * Formats HolzfaellerMomentanesLeben as "Health n/10"; Math.round(10) is simply 10, so the maximum
 * shown never changes with state.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUILebensanzeigeProcedure {
	public static String execute(LevelAccessor world) {
		return "Health " + Math.round(HolzfllerModVariables.MapVariables.get(world).HolzfaellerMomentanesLeben) + "/" + Math.round(10);
	}
}
