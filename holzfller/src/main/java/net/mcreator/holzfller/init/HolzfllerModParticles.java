/*
 * Binds each of the six particle types registered in HolzfllerModParticleTypes to the client-side
 * provider of its particle class, during the client's particle provider registration.
 */
package net.mcreator.holzfller.init;

import net.mcreator.holzfller.client.particle.BeefParticle;
import net.mcreator.holzfller.client.particle.BereichsanzeigerParticle;
import net.mcreator.holzfller.client.particle.BierParticle;
import net.mcreator.holzfller.client.particle.HeilungParticle;
import net.mcreator.holzfller.client.particle.PowerUpParticle;
import net.mcreator.holzfller.client.particle.SomethingIsInMyWayParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

/**
 * Being on the mod bus and limited to Dist.CLIENT keeps the client particle classes from loading
 * on a dedicated server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HolzfllerModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each type is bound to a provider that receives the sprites from that type's particle
		// definition. The .get() calls rely on the particle type registry already being filled.
		event.registerSpriteSet(HolzfllerModParticleTypes.BEREICHSANZEIGER.get(), BereichsanzeigerParticle::provider);
		// A type left out of this list has no provider to build its particles on the client.
		event.registerSpriteSet(HolzfllerModParticleTypes.HEILUNG.get(), HeilungParticle::provider);
		event.registerSpriteSet(HolzfllerModParticleTypes.SOMETHING_IS_IN_MY_WAY.get(), SomethingIsInMyWayParticle::provider);
		event.registerSpriteSet(HolzfllerModParticleTypes.POWER_UP.get(), PowerUpParticle::provider);
		event.registerSpriteSet(HolzfllerModParticleTypes.BIER.get(), BierParticle::provider);
		// A new particle type needs a line here as well as its entry in HolzfllerModParticleTypes.
		event.registerSpriteSet(HolzfllerModParticleTypes.BEEF.get(), BeefParticle::provider);
	}
}
