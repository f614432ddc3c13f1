/*
 * Moves the entity to the living-area bed at night and lays it down once it arrives. It acts only
 * while NachtHolzfaellerZuhauseAngekommen is set. With at least one bed counted, it keeps pathing
 * to the bed; when the given x and z come near it, it teleports the entity onto the bed, switches
 * the animation from sitting to lying and clears the arrival flag, so later calls do nothing. With
 * no bed counted, it only turns on the sitting animation.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class NachtHolzfaellerZuhauseAngekommenSucheBettUndReinlegenProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		if (HolzfllerModVariables.MapVariables.get(world).NachtHolzfaellerZuhauseAngekommen) {
			if (HolzfllerModVariables.MapVariables.get(world).WohnbereichBettZaehler > 0) {
				HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
				HolzfllerMod.LOGGER.info("Gehe zu Bett");
				// Only a Mob navigates. The path is reissued on every call, at the speed stored in
				// LauftempoZuBaumstamm.
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(HolzfllerModVariables.MapVariables.get(world).XWohnbereichBett, HolzfllerModVariables.MapVariables.get(world).YWohnbereichBett,
							HolzfllerModVariables.MapVariables.get(world).ZWohnbereichBett, HolzfllerModVariables.MapVariables.get(world).LauftempoZuBaumstamm);
				// The arrival test uses x and z only and is strict on both sides: with bed X 10, x
				// 11.4 passes and 11.5 does not. Height is ignored.
				if (x < HolzfllerModVariables.MapVariables.get(world).XWohnbereichBett + 1.5 && x > HolzfllerModVariables.MapVariables.get(world).XWohnbereichBett - 1.5
						&& z < HolzfllerModVariables.MapVariables.get(world).ZWohnbereichBett + 1.5 && z > HolzfllerModVariables.MapVariables.get(world).ZWohnbereichBett - 1.5) {
					HolzfllerMod.LOGGER.info("In Bett legen");
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerSitzen = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerLiegen = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					{
						Entity _ent = entity;
						// Places the entity one block above the bed's Y; a ServerPlayer also has
						// its connection position set so that its client follows.
						_ent.teleportTo(HolzfllerModVariables.MapVariables.get(world).XWohnbereichBett, HolzfllerModVariables.MapVariables.get(world).YWohnbereichBett + 1,
								HolzfllerModVariables.MapVariables.get(world).ZWohnbereichBett);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(HolzfllerModVariables.MapVariables.get(world).XWohnbereichBett, HolzfllerModVariables.MapVariables.get(world).YWohnbereichBett + 1,
									HolzfllerModVariables.MapVariables.get(world).ZWohnbereichBett, _ent.getYRot(), _ent.getXRot());
					}
					HolzfllerModVariables.MapVariables.get(world).NachtHolzfaellerZuhauseAngekommen = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).LiegtImBett = true;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			} else {
				HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerSitzen = true;
				HolzfllerModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
