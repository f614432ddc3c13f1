// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, registered under their ids.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent GENERIC_EAT = register("entity.generic.eat");
	public static final SoundEvent CHEST_OPEN = register("block.chest.open");

	private static SoundEvent register(String id) {
		return BuiltInRegistries.SOUND_EVENT.register(ResourceLocation.withDefaultNamespace(id), new SoundEvent(ResourceLocation.withDefaultNamespace(id)));
	}
}
