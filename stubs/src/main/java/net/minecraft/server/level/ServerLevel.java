// Stand-in for Minecraft's ServerLevel: a dimension on the server, with its saved data; chunks within 10 chunks of a player are loaded.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import standin.Session;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public static final int VIEW_DISTANCE = 10;
	/**
	 * Positions changed since the client was last told.
	 */
	public final Set<BlockPos> changedBlocks = new LinkedHashSet<>();
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path folder) {
		super(dimension, false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(folder.resolve("data"));
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public long dayTime() {
		return server.getDayTime();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		changedBlocks.add(pos);
		return super.setBlock(pos, state, flags);
	}

	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : getEntities())
			if (entity instanceof ServerPlayer player)
				players.add(player);
		return players;
	}

	@Override
	public boolean hasChunkAt(BlockPos pos) {
		// With no player in the level nothing counts as loaded here, not even the spawn chunks the
		// game keeps loaded.
		for (ServerPlayer player : players())
			if (Math.abs((pos.getX() >> 4) - (player.blockPosition().getX() >> 4)) <= VIEW_DISTANCE && Math.abs((pos.getZ() >> 4) - (player.blockPosition().getZ() >> 4)) <= VIEW_DISTANCE)
				return true;
		return false;
	}

	/**
	 * A new entity joins unless it was removed while it was being spawned.
	 */
	public boolean addFreshEntity(Entity entity) {
		if (entity.isRemoved())
			return false;
		addEntity(entity);
		return true;
	}

	/**
	 * One burst packet to each player in the level (the one local client here).
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		List<ServerPlayer> players = players();
		// Every player gets the burst at any distance; the game sends it only to players within 32
		// blocks.
		players.forEach(player -> Session.current.toClient(minecraft -> minecraft.level.addParticles(type, x, y, z, count, xDist, yDist, zDist, speed)));
		return players.size();
	}

	@Override
	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Every player but except hears it at any distance; the game limits it to a range that
		// grows with volume.
		for (ServerPlayer player : players())
			if (player != except)
				Session.current.toClient(minecraft -> minecraft.level.playSound(null, pos, sound, source, volume, pitch));
	}
}
