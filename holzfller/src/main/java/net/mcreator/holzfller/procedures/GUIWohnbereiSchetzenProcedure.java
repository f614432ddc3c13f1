/*
 * Starts placement of the living-area center: the server side sends the player a chat prompt, then
 * WohnbereichSetzen and LivingAreaCenterDetermined are set true in the shared world variables,
 * with a sync after each.
 */
package net.mcreator.holzfller.procedures;

import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GUIWohnbereiSchetzenProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The isClientSide check limits the message to the server side; false passed to
		// displayClientMessage puts the text in chat rather than the action bar.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Right-click on a block to determine the center of the living area"), false);
		HolzfllerModVariables.MapVariables.get(world).WohnbereichSetzen = true;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
		HolzfllerModVariables.MapVariables.get(world).LivingAreaCenterDetermined = true;
		HolzfllerModVariables.MapVariables.get(world).syncData(world);
	}
}
