/*
 * Keeps at most one wood chopper in the world with a presence value in the shared map variables. A
 * spawn while that value is already 1 or more is reported to all players and discarded.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class HhOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only one entity is allowed. A second spawn is removed on the server, and the players are told.
		if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerZaehlerAufDerWelt >= 1) {
			HolzfllerModVariables.MapVariables.get(world).SpawnHolzfaellerTextZuViele = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal("There is already a diligent wood chopper"), false);
			if (!entity.level().isClientSide())
				entity.discard();
		}
		// This runs for the accepted and the discarded spawn alike. The value is set to 1 and
		// never incremented, so it marks presence rather than counting entities.
		HolzfllerModVariables.MapVariables.get(world).HolzfaellerZaehlerAufDerWelt = 1;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
