// Stand-in for Minecraft's RegistryAccess: the registries a level and its buffers hand to saving and loading.
package net.minecraft.core;

public class RegistryAccess implements HolderLookup.Provider {
	public static final RegistryAccess BUILT_IN = new RegistryAccess();
}
