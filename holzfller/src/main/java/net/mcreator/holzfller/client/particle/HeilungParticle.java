/*
 * Short-lived client-side particle. Its provider holds the sprite set and builds each particle at
 * the requested position and speed, with a 20-tick lifetime and one sprite from the set.
 */
package net.mcreator.holzfller.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class HeilungParticle extends TextureSheetParticle {
	public static HeilungParticleProvider provider(SpriteSet spriteSet) {
		return new HeilungParticleProvider(spriteSet);
	}

	public static class HeilungParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HeilungParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HeilungParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected HeilungParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// 20 ticks is one second at the normal rate of 20 ticks per second.
		this.lifetime = 20;
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// The sprite is picked once at random here and is not changed afterwards.
		this.pickSprite(spriteSet);
	}
}
