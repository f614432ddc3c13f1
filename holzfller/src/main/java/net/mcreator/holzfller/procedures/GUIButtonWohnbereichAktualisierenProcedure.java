/*
 * Raises the WohnbereichAktualisieren request flag and syncs it. Nothing in this procedure reads
 * or clears the flag.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GUIButtonWohnbereichAktualisierenProcedure {
	public static void execute(LevelAccessor world) {
		HolzfllerModVariables.MapVariables.get(world).WohnbereichAktualisieren = true;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
