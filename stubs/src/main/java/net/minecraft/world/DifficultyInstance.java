// Stand-in for Minecraft's DifficultyInstance: the local difficulty handed to a spawning mob; this world is on normal.
package net.minecraft.world;

public class DifficultyInstance {
}
