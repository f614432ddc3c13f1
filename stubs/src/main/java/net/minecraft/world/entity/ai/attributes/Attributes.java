// Stand-in for Minecraft's Attributes: the ones the mod sets; movement speed is blocks per tick at speed modifier 1.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute MAX_HEALTH = new Attribute(20);
	public static final Attribute MOVEMENT_SPEED = new Attribute(0.7);
}
