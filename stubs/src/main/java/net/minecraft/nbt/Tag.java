// Stand-in for Minecraft's NBT Tag: what a CompoundTag or a ListTag holds besides numbers and strings.
package net.minecraft.nbt;

public interface Tag {
}
