/*
 * Client-side particle: the provider keeps its sprite set and hands it to every particle it
 * creates. Each particle appears at the spawn position, moves with the spawn speeds, shows one
 * sprite and lasts 40 ticks.
 */
package net.mcreator.holzfller.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class BierParticle extends TextureSheetParticle {
	public static BierParticleProvider provider(SpriteSet spriteSet) {
		return new BierParticleProvider(spriteSet);
	}

	public static class BierParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BierParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BierParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected BierParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// 40 ticks is two seconds at the normal tick rate.
		this.lifetime = 40;
		// The spawn speeds are taken unchanged as the motion per tick along each axis.
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		this.pickSprite(spriteSet);
	}
}
