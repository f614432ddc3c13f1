/*
 * Runs the wood chopper's procedures for one entity, on the server side only. Day procedures run
 * inside the day window and night procedures inside the night window. The rest run on every call,
 * whatever the time. The calls run in the listed order, so a shared map variable written by one
 * procedure is already visible to the procedures after it in the same pass.
 */
package net.mcreator.holzfller.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HhOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A client-side call returns with no effect, because the procedures change shared map
		// variables and entity state.
		if (!world.isClientSide()) {
			// dayTime counts up across days, so the time of day is its remainder by 24000. Day runs
			// from 1010 to 12990 and night from 13010 or before 990. In the gaps 990–1010 and
			// 12990–13010, neither block runs.
			if (world.dayTime() % 24000 > 1010 && world.dayTime() % 24000 < 12990) {
				BaumstaemmeSuchenPauseProcedure.execute(world, entity);
				ZuBaumstammGehenProcedure.execute(world, x, z, entity);
				AmBaumstammProcedure.execute(world, entity);
				GeheZuKisteProcedure.execute(world, x, z, entity);
				BaumstammSuchenProcedure.execute(world);
				AnKisteProcedure.execute(world, entity);
				TriggerWennTagFlankeProcedure.execute(world);
				EsIstTagProcedure.execute(world);
			}
			if (world.dayTime() % 24000 > 13010 || world.dayTime() % 24000 < 990) {
				EsIstNachtProcedure.execute(world);
				TriggerWennNachtFlankeProcedure.execute(world);
				WennNachtGewordenHolzfaellerGehtNachHauseProcedure.execute(world, x, z, entity);
				NachtWennHolzfaellerKeinWohnbereichHatProcedure.execute(world);
				NachtHolzfaellerZuhauseAngekommenSucheBettUndReinlegenProcedure.execute(world, x, z, entity);
			}
			// These run in both windows and also in the short gaps between them.
			ImWohnbereichSuchenProcedure.execute(world, entity);
			HolzfaellerSTufeEigenschaftenProcedure.execute(world);
			NaechsteStufeProcedure.execute(world, entity);
			TradingMenueProcedure.execute(world, entity);
			AnimationHolzfaellerAbbauenProcedure.execute(world);
			AnimationHolzfaellerMitBaumstammProcedure.execute(world);
			AnimationWalkProcedure.execute(world);
			AnimationHolzfaellerSitzenProcedure.execute(world);
			AnimationHolzfaellerLiegenProcedure.execute(world);
			MomentanesLebenProcedure.execute(world, entity);
			HolzfaellerSoundsProcedure.execute(world, x, y, z, entity);
			AIStartConditionProcedure.execute(world);
			HolzfaellerHeilenProcedure.execute(world, x, y, z, entity);
			SucheKisteInHolzfaellerWohnbereichProcedure.execute(world);
			KisteInHolzfaellerWohnbereichGefundenProcedure.execute(world, x, y, z);
		}
	}
}
