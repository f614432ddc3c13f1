/*
 * Walks a mob entity toward the log position in X/Y/ZBaumstammErgebnis while GeheZuBaumstamm is
 * set, using the x and z passed on each call. Each call bumps a counter in the entity's persistent
 * data, clears the home-arrival and animation flags, sets HolzfaellerWalk and reissues the
 * navigation order. Arrival comes within 2 of the log on x and z or once the counter passes 300.
 * It sets AmBaumstamm, clears GeheZuBaumstamm and HolzfaellerWalk and resets the counter, so later
 * calls do nothing until GeheZuBaumstamm is set again.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ZuBaumstammGehenProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		if (HolzfllerModVariables.MapVariables.get(world).GeheZuBaumstamm) {
			{
				// getDouble yields 0 for a missing key, so the first call stores 1. This counter
				// is kept per entity, while every other value here belongs to the world.
				double _setval = entity.getPersistentData().getDouble("BackUpLogBlocked") + 1;
				entity.getPersistentData().putDouble("BackUpLogBlocked", _setval);
			}
			// Clearing these lets WennNachtGewordenHolzfaellerGehtNachHauseProcedure run its
			// homeward body on its next call.
			HolzfllerModVariables.MapVariables.get(world).WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).NachtHolzfaellerZuhauseAngekommen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerSitzen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerLiegen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// Navigation is reissued on every call; non-Mob entities skip it but can still arrive
			// through the counter.
			if (entity instanceof Mob _mob)
				_mob.getNavigation().moveTo(HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).YBaumstammErgebnis,
						HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis, HolzfllerModVariables.MapVariables.get(world).LauftempoZuBaumstamm);
			// arrival counts once near the log or after the counter runs past 300 calls
			if (x < HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis + 2 && x > HolzfllerModVariables.MapVariables.get(world).XBaumstammErgebnis - 2 && z < HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis + 2
					&& z > HolzfllerModVariables.MapVariables.get(world).ZBaumstammErgebnis - 2 || entity.getPersistentData().getDouble("BackUpLogBlocked") > 300) {
				// Because && binds tighter than ||, the box test on x and z is one alternative and
				// the counter the other. Counting from 0, the 301st call since the last reset
				// forces this branch at any distance from the log.
				HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = false;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				HolzfllerMod.LOGGER.info("Am Baumstamm");
				HolzfllerModVariables.MapVariables.get(world).GeheZuBaumstamm = false;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				{
					// Resetting to 0 gives the next trip to a log a fresh 300-call allowance.
					double _setval = 0;
					entity.getPersistentData().putDouble("BackUpLogBlocked", _setval);
				}
			}
		}
	}
}
