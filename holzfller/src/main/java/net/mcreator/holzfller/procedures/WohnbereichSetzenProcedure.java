/*
 * Lets a player set the centre of the living area by right-clicking a block while the
 * WohnbereichSetzen flag is set. The event handler passes the clicked block's coordinates and the
 * player to the private execute. That method stores the coordinates as
 * X/Y/ZWohnbereichMittelpunkt, draws columns of BEREICHSANZEIGER particles at four corners around
 * the centre, reports the stored centre to the player and clears the flag. A click while the flag
 * is false changes nothing, so each time the flag is set, one click sets one centre.
 */
package net.mcreator.holzfller.procedures;

import javax.annotation.Nullable;

import net.mcreator.holzfller.init.HolzfllerModParticleTypes;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class WohnbereichSetzenProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// RightClickBlock can fire once per hand; only the event whose hand equals the player's
		// used-item hand goes on.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// Block coordinates are ints widened to doubles, so the stored centre is a block's corner;
		// the particle positions below add 0.5 to reach the block's middle.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	/**
	 * This entry is for callers without an event; it passes null as the event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Hoehe = 0;
		// Without this flag the click is ignored and no state changes.
		if (HolzfllerModVariables.MapVariables.get(world).WohnbereichSetzen) {
			HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt = x;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt = y;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt = z;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			// Columns start 3 below the centre; 10 steps of 1 cover y-3 to y+6.
			Hoehe = -3;
			// mark the four corners of the living area with a column of particles
			for (int index0 = 0; index0 < 10; index0++) {
				// Corners sit at centre ± XWohnbereichGroesse on x and ± YWohnbereichGroesse on z,
				// plus 0.5 on both. For example, centre (100, 64, 200) with sizes 5 and 3 gives x
				// 105.5 or 95.5, z 203.5 or 197.5 and heights 61 to 70, all with zero velocity.
				world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
						HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse + 0.5,
						HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + Hoehe,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse + 0.5, 0, 0, 0);
				world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
						HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse + 0.5,
						HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + Hoehe,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt - HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse + 0.5, 0, 0, 0);
				world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
						HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt - HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse + 0.5,
						HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + Hoehe,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt + HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse + 0.5, 0, 0, 0);
				world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
						HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt - HolzfllerModVariables.MapVariables.get(world).XWohnbereichGroesse + 0.5,
						HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + Hoehe,
						HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt - HolzfllerModVariables.MapVariables.get(world).YWohnbereichGroesse + 0.5, 0, 0, 0);
				Hoehe = Hoehe + 1;
			}
			// Only a Player gets the message, and only where the level is not client side.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The center of the living area is at x:" + HolzfllerModVariables.MapVariables.get(world).XWohnbereichMittelpunkt + " y:"
						+ HolzfllerModVariables.MapVariables.get(world).YWohnbereichMittelpunkt + " z:" + HolzfllerModVariables.MapVariables.get(world).ZWohnbereichMittelpunkt), false);
			// Clearing the flag after the centre is stored means the flag must be set again before
			// a later click moves the centre.
			HolzfllerModVariables.MapVariables.get(world).WohnbereichSetzen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
