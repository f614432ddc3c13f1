/*
 * Raises the shared HolzfaellerStufe by one when a next-stage request is pending and the counters
 * meet that stage's thresholds, then clears the request. A failed check tells the player the
 * requirements are not met and also clears the request, so each request is checked only once.
 * Stages 0 to 3 each have their own block, and 4 is the highest stage this code sets.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class NaechsteStufeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe) {
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 0) {
				if (HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler >= 10 && HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler >= 4
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichBettZaehler >= 1) {
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 1;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				} else {
					// Here true shows the refusal in the action bar, while the later stages pass
					// false and use chat.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Not all requirements have been met yet."), true);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			}
			// These are plain ifs, not else-ifs. After a stage is raised, the next check runs in
			// the same call, so one request can climb several stages when their counts are already
			// met. A raise has cleared the request, so a later check that fails refuses nothing.
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 1) {
				// Example: stage 0 with WohnbereichHolzelementeZaehler 30,
				// WohnbereichFackelZaehler 10, WohnbereichBettZaehler 1 and WohnbereichGlasZaehler
				// 6 passes the stage-0 check and this one in a single call, ending at stage 2. The
				// stage-2 check then fails without a message.
				if (HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler >= 25 && HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler >= 8
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichGlasZaehler >= 6) {
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 2;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				} else {
					// The request test suppresses the message when an earlier block in this call
					// has already raised the stage and cleared the request.
					if (HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe && entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Not all requirements have been met yet."), false);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			}
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 2) {
				// Stage 2 to 3 is the only step that checks WohnbereichTeppichZaehler and
				// WohnbereichBuecherregalZaehler, and it needs all four counters at once.
				if (HolzfllerModVariables.MapVariables.get(world).WohnbereichHolzelementeZaehler >= 50 && HolzfllerModVariables.MapVariables.get(world).WohnbereichFackelZaehler >= 10
						&& HolzfllerModVariables.MapVariables.get(world).WohnbereichTeppichZaehler >= 9 && HolzfllerModVariables.MapVariables.get(world).WohnbereichBuecherregalZaehler >= 4) {
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 3;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				} else {
					if (HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe && entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Not all requirements have been met yet."), false);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			}
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe == 3) {
				// The last step depends only on BaumstammZaehler reaching 500; no Wohnbereich
				// counter is checked.
				if (HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler >= 500) {
					HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 4;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				} else {
					if (HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe && entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Not all requirements have been met yet."), false);
					HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
					HolzfllerModVariables.MapVariables.get(world).syncData(world);
				}
			}
		} else {
			// With no request pending, the stage is left alone and the flag is rewritten as false
			// and synced.
			HolzfllerModVariables.MapVariables.get(world).ButtonNaechsteStufe = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
