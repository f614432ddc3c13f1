// Stand-in for Minecraft's DimensionDataStorage: one level's saved data by name, read from and written to data/<name>.dat.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Path dataFolder;

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		SavedData data = cache.get(name);
		if (data == null) {
			Path file = dataFolder.resolve(name + ".dat");
			try {
				data = Files.exists(file) ? factory.deserializer().apply(NbtIo.read(file).getCompound("data"), RegistryAccess.BUILT_IN) : factory.constructor().get();
			} catch (IOException e) {
				// A file that cannot be read throws here, where Minecraft logs the error and makes
				// fresh data.
				throw new UncheckedIOException(e);
			}
			cache.put(name, data);
		}
		return (T) data;
	}

	public void save() throws IOException {
		for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
			if (entry.getValue().isDirty()) {
				CompoundTag tag = new CompoundTag();
				// Only the data tag is written, without the DataVersion that Minecraft writes
				// beside it.
				tag.put("data", entry.getValue().save(new CompoundTag(), RegistryAccess.BUILT_IN));
				NbtIo.write(tag, dataFolder.resolve(entry.getKey() + ".dat"));
				entry.getValue().setDirty(false);
			}
		}
	}
}
