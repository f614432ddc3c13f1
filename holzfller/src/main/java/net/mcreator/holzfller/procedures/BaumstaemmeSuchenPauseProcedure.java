/*
 * While HolzfaellerStart is false, counts calls in the entity's "1" tag and holds BaumstammSuchen
 * false, setting it true once the count passes BaumstammSuchenPause.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BaumstaemmeSuchenPauseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!HolzfllerModVariables.MapVariables.get(world).HolzfaellerStart) {
			entity.getPersistentData().putDouble("1", (entity.getPersistentData().getDouble("1") + 1));
			HolzfllerModVariables.MapVariables.get(world).BaumstammSuchen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// With BaumstammSuchenPause 20, the tag reaches 21 on the 21st call, which resets it
			// and sets the flag; a later call with HolzfaellerStart still false clears it again.
			if (entity.getPersistentData().getDouble("1") > HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause) {
				entity.getPersistentData().putDouble("1", 0);
				HolzfllerModVariables.MapVariables.get(world).BaumstammSuchen = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
