/*
 * Clears the world-wide map variables that the tick procedures share and pass between them as
 * flags, zeroes the timers, the level and the log counter, and frees the one-entity slot so a new
 * spawn is kept. It then broadcasts the death to the players. The state lives per world in
 * MapVariables, so the next entity reads these values on its first tick.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HolzfaellerEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any reset, so the counter stays at 1 and
		// HhOnInitialEntitySpawn keeps discarding later spawns.
		if (entity == null)
			return;
		// Returns every shared state flag, timer and level to its starting value, so a newly
		// spawned entity begins from a clean cycle. Each field is synced right after it is
		// written.
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerStart = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).BaumstammSuchen = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).GeheZuBaumstamm = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerWalk = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).AmBaumstamm = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerAttack = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// Clearing SucheKiste stops GeheZuKisteProcedure from running its large chest scan on the
		// next entity's first day tick.
		HolzfllerModVariables.MapVariables.get(world).SucheKiste = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// The stored XKisteErgebnis, YKisteErgebnis and ZKisteErgebnis are left as they are. With
		// GeheZuKiste false, GeheZuKisteProcedure does not path to them again until a new scan
		// overwrites all three and sets the flag.
		HolzfllerModVariables.MapVariables.get(world).GeheZuKiste = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).KisteGefunden = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// GeheZuKisteProcedure sets AnKiste on arrival, so clearing it here keeps the next entity
		// from starting at the chest.
		HolzfllerModVariables.MapVariables.get(world).AnKiste = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// GeheZuKisteProcedure sets this flag on every tick of the walk to the chest, so it would
		// otherwise stay true after death.
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerMitBaumstamm = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerSitzen = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).AnimationHolzfaellerLiegen = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).NachtHolzfaellerGehtInsBett = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).LiegtImBett = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).WennNachGewordenHolzfaellerIstAmMittelpunktVonWohnbereich = false;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).BaumstammSuchenPause = 0;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).BaumstammAbbauenDauer = 0;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// Resetting the level to 0 means the next entity starts with the slowest level-0 timings.
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerStufe = 0;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).BaumstammZaehler = 0;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// A zero counter lets HhOnInitialEntitySpawn accept the next spawn instead of discarding
		// it.
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerZaehlerAufDerWelt = 0;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		// The players on the server are told of his death.
		if (!world.isClientSide() && world.getServer() != null)
			world.getServer().getPlayerList().broadcastSystemMessage(Component.literal("The lumberjack has passed away "), false);
	}
}
