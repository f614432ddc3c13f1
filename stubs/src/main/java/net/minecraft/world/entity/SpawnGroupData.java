// Stand-in for Minecraft's SpawnGroupData: data shared by entities spawned together.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
