package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * When ButtonNaechsteStufe is set, checks the Wohnbereich and log counters against the current
 * level's thresholds to advance HolzfaellerStufe. The flag is cleared after each evaluation, so
 * one press is handled once.
 */
public class NaechsteStufeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe == true) {
			// The level checks are separate ifs, not else-if, so the next block sees a promotion
			// within the same call. If those thresholds are also met, one press climbs several
			// levels. If not, that block shows the requirements message right after a promotion.
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 0) {
				if (HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler >= 10
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler >= 4
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichBettZaehler >= 1) {
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				} else {
					// Overlay true shows the message above the hotbar. The other levels pass
					// false, which sends it to chat.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Not all requirements have been met yet."), (true));
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			}
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 1) {
				if (HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler >= 25
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler >= 8
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichGlasZaehler >= 6) {
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 2;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Not all requirements have been met yet."), (false));
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			}
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 2) {
				if (HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler >= 50
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler >= 10
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichTeppichZaehler >= 9
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichBuecherregalZaehler >= 4) {
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 3;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Not all requirements have been met yet."), (false));
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			}
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 3) {
				// The step from level 3 to 4 depends only on BaumstammZaehler, not on the
				// Wohnbereich counters.
				if (HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler >= 350) {
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 4;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Not all requirements have been met yet."), (false));
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			}
		} else {
			HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
