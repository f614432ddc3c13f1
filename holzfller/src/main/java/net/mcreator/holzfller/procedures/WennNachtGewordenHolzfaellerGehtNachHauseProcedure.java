/*
 * Sends a mob entity back to the stored centre of the living area and records its arrival. While
 * WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich is false, each call clears
 * HolzfaellerAttack and HolzfaellerMitBaumstamm and sets HolzfaellerWalk. It then reissues a
 * navigation order to X/Y/ZWohnbereichMittelpunkt at LauftempoZuBaumstamm speed and tests the
 * passed x and z against that centre. Once inside, it sets that flag and does nothing more until
 * TriggerWennTagFlankeProcedure or ZuBaumstammGehenProcedure clears it.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class WennNachtGewordenHolzfaellerGehtNachHauseProcedure {
	/**
	 * The caller supplies x and z as the position to test; no y is taken, so arrival ignores
	 * height.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		if (!HolzfllerModVariables.MapVariables.get(world).WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich) {
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// Non-Mob entities skip navigation but still go through the arrival test below.
			if (entity instanceof Mob _mob)
				_mob.getNavigation().moveTo(HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt, HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt, HolzfllerModVariables.MapVariables.get(world).LauftempoZuBaumstamm);
			// Both coordinates must lie strictly within 2 of the centre. For example, with
			// XWohnbereichMittelpunkt at 10, x = 11.9 passes, but x = 12 fails because 12 < 12 is
			// false.
			if (x < HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + 2 && x > HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt - 2 && z < HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + 2
					&& z > HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt - 2) {
				HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = false;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				HolzfllerModVariables.MapVariables.get(world).NachtHolzfaellerZuhauseAngekommen = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				HolzfllerModVariables.MapVariables.get(world).WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
