/*
 * Arms center selection: it tells the player to right-click a block, sets
 * MittelpunktHolzfaellerSetzen, and syncs it. A null entity returns before the flag is touched.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GUIHolzfaellerBereichSetzenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The chat message goes out only on the logical server side and only to players. The flag
		// below is set for any non-null entity.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Right-click on a block to determine the center of the chopping area"), false);
		HolzfllerModVariables.MapVariables.get(world).MittelpunktHolzfaellerSetzen = true;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
