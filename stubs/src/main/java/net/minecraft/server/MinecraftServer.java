// Stand-in for Minecraft's server: the overworld, the nether and the end, the day time, and the world folder they are saved in.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Map<ResourceKey<Level>, Path> folders = new LinkedHashMap<>();
	private final Path worldFolder;
	private final PlayerList playerList = new PlayerList(this);
	private long dayTime;

	/**
	 * Makes the three levels and, when the folder holds a saved world, reads it back.
	 */
	public MinecraftServer(Path worldFolder) {
		this.worldFolder = worldFolder;
		for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
			// Nether and end go under dimensions/minecraft/the_nether and
			// dimensions/minecraft/the_end here; the game keeps them in DIM-1 and DIM1 and uses
			// the dimensions folder only for other dimensions.
			Path folder = dimension == Level.OVERWORLD ? worldFolder : worldFolder.resolve("dimensions").resolve(dimension.location().getNamespace()).resolve(dimension.location().getPath());
			folders.put(dimension, folder);
			levels.put(dimension, new ServerLevel(this, dimension, folder));
		}
		try {
			if (Files.exists(worldFolder.resolve("level.dat")))
				load();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel overworld() {
		return getLevel(Level.OVERWORLD);
	}

	public Collection<ServerLevel> getAllLevels() {
		return levels.values();
	}

	public List<ServerPlayer> getPlayers() {
		List<ServerPlayer> players = new ArrayList<>();
		for (ServerLevel level : getAllLevels())
			players.addAll(level.players());
		return players;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	public void tickServer() {
		dayTime++;
		for (ServerLevel level : getAllLevels())
			level.tickEntities();
	}

	/**
	 * level.dat holds the day time; each level's folder its saved data, its blocks with the chests' slots, and its entities but the players.
	 */
	public void save() throws IOException {
		CompoundTag levelData = new CompoundTag();
		// Stored as a double here, which holds whole numbers exactly only up to 2^53; the game's
		// level.dat stores DayTime as a long.
		levelData.putDouble("DayTime", dayTime);
		NbtIo.write(levelData, worldFolder.resolve("level.dat"));
		for (ServerLevel level : getAllLevels()) {
			Path folder = folders.get(level.dimension());
			level.getDataStorage().save();
			ListTag blocks = new ListTag();
			level.blocks.forEach((pos, state) -> {
				CompoundTag block = new CompoundTag();
				block.putInt("X", pos.getX());
				block.putInt("Y", pos.getY());
				block.putInt("Z", pos.getZ());
				block.putString("Block", state.getBlock().toString());
				if (level.chests.containsKey(pos))
					block.put("Items", level.chests.get(pos).serializeNBT(RegistryAccess.BUILT_IN));
				blocks.add(block);
			});
			ListTag entities = new ListTag();
			for (Entity entity : level.getEntities()) {
				if (!(entity instanceof Player)) {
					CompoundTag tag = entity.saveWithoutId(new CompoundTag());
					tag.putString("id", entity.getType().toString());
					entities.add(tag);
				}
			}
			CompoundTag content = new CompoundTag();
			content.put("Blocks", blocks);
			content.put("Entities", entities);
			// All blocks and entities of a level go into one region.dat here; the game spreads
			// them over .mca files in its region and entities folders.
			NbtIo.write(content, folder.resolve("region.dat"));
		}
	}

	private void load() throws IOException {
		dayTime = (long) NbtIo.read(worldFolder.resolve("level.dat")).getDouble("DayTime");
		for (ServerLevel level : getAllLevels()) {
			Path file = folders.get(level.dimension()).resolve("region.dat");
			if (!Files.exists(file))
				continue;
			CompoundTag content = NbtIo.read(file);
			for (Tag element : content.getList("Blocks")) {
				CompoundTag block = (CompoundTag) element;
				BlockPos pos = new BlockPos(block.getInt("X"), block.getInt("Y"), block.getInt("Z"));
				level.setBlock(pos, BuiltInRegistries.BLOCK.get(ResourceLocation.parse(block.getString("Block"))).defaultBlockState(), 3);
				ItemStackHandler chest = level.chests.get(pos);
				if (chest != null)
					chest.deserializeNBT(RegistryAccess.BUILT_IN, block.getCompound("Items"));
			}
			for (Tag element : content.getList("Entities")) {
				CompoundTag tag = (CompoundTag) element;
				Entity entity = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(tag.getString("id"))).create(level);
				entity.load(tag);
				level.addEntity(entity);
			}
		}
	}
}
