/*
 * Returns the shared woodcutter state to idle by writing false to its task, movement, animation
 * and night flags and 0 to two numeric fields, calling syncData after each write. The stage, all
 * coordinates, the Wohnbereich counters and the center-set flags are not touched, so progress and
 * setup survive a reset.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ResetProcedure {
	public static void execute(LevelAccessor world) {
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerStart = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).BaumstammSuchen = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).GeheZuBaumstamm = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// Clearing HolzfaellerWalk also undoes the walk flag that the bed procedure sets while
		// pathing to the bed.
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// Chest flags of the work cycle are cleared here; SucheKisteInHolzfaellerWohnbereich,
		// which the living-area chest search reads, is not among them.
		HolzfllerModVariables.MapVariables.get(world).SucheKiste = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).GeheZuKiste = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).KisteGefunden = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).AnKiste = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// Both animation flags go false; the night procedures set AnimationHolzfaellerSitzen again
		// when they run.
		HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerSitzen = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerLiegen = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).ChoppTagFlanke = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).ChopperNachtFlanke = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).NachtHolzfaellerGehtInsBett = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// Clearing this arrival flag stops the bed procedure from acting until the flag is set
		// again, and LiegtImBett is cleared with it.
		HolzfllerModVariables.MapVariables.get(world).NachtHolzfaellerZuhauseAngekommen = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).LiegtImBett = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// The last two fields are numeric and restart from 0.
		HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause = 0;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).BaumstammAbbauenDauer = 0;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
