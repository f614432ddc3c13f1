/*
 * Client-side particle built by a provider that holds the sprite set and creates one particle per
 * spawn request, at the given position and with the given speed. It lasts 100 ticks and shows a
 * single sprite taken from the set.
 */
package net.mcreator.holzfller.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class BereichsanzeigerParticle extends TextureSheetParticle {
	public static BereichsanzeigerParticleProvider provider(SpriteSet spriteSet) {
		return new BereichsanzeigerParticleProvider(spriteSet);
	}

	public static class BereichsanzeigerParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BereichsanzeigerParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BereichsanzeigerParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected BereichsanzeigerParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// At 20 ticks per second, 100 ticks keep it visible for five seconds.
		this.lifetime = 100;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// pickSprite chooses one sprite at random, so the image does not cycle while the particle
		// lives.
		this.pickSprite(spriteSet);
	}
}
