/*
 * Handles a right-click on a block. While the map flag MittelpunktHolzfaellerSetzen is on, the
 * clicked block's coordinates become the shared working-area center. Marker particles are spawned
 * at the area's four corners, and the player gets a chat message with the center. The flag is then
 * cleared, so only the first click after it is set moves the center, and
 * LivingAreaCenterDetermined is set. Every field change is followed by syncData on the shared map
 * variables.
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
public class MittelpunktSetzenHolzfaellerbereichProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Skips the event unless its hand matches the hand the player reports as in use, so one
		// click is not handled once for each hand.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null for the event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Hoehe = 0;
		if (HolzfllerModVariables.MapVariables.get(world).MittelpunktHolzfaellerSetzen) {
			HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich = x;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich = y;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich = z;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).HolzfaellerberichAnzeigen = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			if (HolzfllerModVariables.MapVariables.get(world).HolzfaellerberichAnzeigen) {
				// Ten passes with Hoehe running from -3 to 6 draw each corner as a column of ten
				// particles, from three blocks below the clicked block to six above it.
				Hoehe = -3;
				for (int index0 = 0; index0 < 10; index0++) {
					// This call marks the +X,+Z corner. With center x 100 and
					// XHolzfaellerbereichsGroesse 8, the particle sits at x 108.5; the +0.5
					// centres it in the block column. The other three calls take the remaining
					// sign pairs, all with zero velocity.
					world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
							HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich
									+ HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse + 0.5,
							HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich + Hoehe,
							HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich
									+ HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse + 0.5,
							0, 0, 0);
					world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
							HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich
									+ HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse + 0.5,
							HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich + Hoehe,
							HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich
									- HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse + 0.5,
							0, 0, 0);
					world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
							HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich
									- HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse + 0.5,
							HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich + Hoehe,
							HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich
									+ HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse + 0.5,
							0, 0, 0);
					world.addParticle(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(),
							HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich
									- HolzfllerModVariables.MapVariables.get(world).XHolzfaellerbereichsGroesse + 0.5,
							HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich + Hoehe,
							HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich
									- HolzfllerModVariables.MapVariables.get(world).ZHolzfaellerbereichsGroesse + 0.5,
							0, 0, 0);
					Hoehe = Hoehe + 1;
				}
			}
			// Sends only from a server-side player; false puts the message in chat rather than in
			// the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The center of the working area is at x:"
						+ HolzfllerModVariables.MapVariables.get(world).XMittelpunktHolzfaellerbereich + " y:" + HolzfllerModVariables.MapVariables.get(world).YMittelpunktHolzfaellerbereich + " z:"
						+ HolzfllerModVariables.MapVariables.get(world).ZMittelpunktHolzfaellerbereich + "\n\nPlace a chest within the work area (no double chest)"), false);
			// The request flag is cleared after the center is stored, so later clicks keep this
			// center until the flag is turned on again.
			HolzfllerModVariables.MapVariables.get(world).MittelpunktHolzfaellerSetzen = false;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
			HolzfllerModVariables.MapVariables.get(world).LivingAreaCenterDetermined = true;
			HolzfllerModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
