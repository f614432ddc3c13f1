// Stand-in for Minecraft's ClientLevel: the client's copy of the player's level; its particles and sounds are shown, that is printed.
package net.minecraft.client.multiplayer;

import javax.annotation.Nullable;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import standin.Session;

public class ClientLevel extends Level {
	private final ParticleEngine particleEngine;
	private long dayTime;

	public ClientLevel(ResourceKey<Level> dimension, ParticleEngine particleEngine) {
		super(dimension, true);
		this.particleEngine = particleEngine;
	}

	@Override
	public long dayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	@Override
	public boolean hasChunkAt(BlockPos pos) {
		// Every position counts as loaded here; Minecraft's client answers true only for chunks it
		// has received.
		return true;
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Session.current.print(String.format("[particle] %s at %.1f %.1f %.1f", particle.getType(), x, y, z));
		particleEngine.createParticle(particle, this, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/**
	 * A burst the server sent: count particles spread around the point by the given deviations.
	 */
	public void addParticles(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		Session.current.print(String.format("[particle] %s x%d at %.1f %.1f %.1f", particle.getType(), count, x, y, z));
		for (int i = 0; i < count; i++)
			particleEngine.createParticle(particle, this, x + random.nextGaussian() * xDist, y + random.nextGaussian() * yDist, z + random.nextGaussian() * zDist, random.nextGaussian() * speed, random.nextGaussian() * speed,
					random.nextGaussian() * speed);
	}

	@Override
	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The given player is ignored and the sound is always printed; Minecraft's client plays it
		// only when that player is the local one.
		playLocalSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch, false);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		Session.current.print(String.format("[sound] %s at %.1f %.1f %.1f", sound.getLocation(), x, y, z));
	}
}
