// Part of the host stand-in (not a Minecraft class): finds the mod's assets on the class path, as the game's resource manager does; a missing one is an error.
package standin;

import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

public final class Resources {
	/**
	 * assets/<namespace>/<path>.
	 */
	public static InputStream open(ResourceLocation location) {
		InputStream stream = Resources.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath());
		if (stream == null)
			throw new IllegalStateException("Missing resource assets/" + location.getNamespace() + "/" + location.getPath());
		return stream;
	}

	public static void require(ResourceLocation location) {
		try (InputStream stream = open(location)) {
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
