// Stand-in for Minecraft's PathNavigation: walks a mob in a straight line over the ground (x and z) to its target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
	private final Mob mob;
	private double targetX, targetZ, speedModifier;
	private boolean moving;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speedModifier) {
		this.targetX = x;
		this.targetZ = z;
		this.speedModifier = speedModifier;
		this.moving = true;
		return true;
	}

	public boolean isDone() {
		return !moving;
	}

	public void stop() {
		moving = false;
	}

	/**
	 * Each tick the mob goes its movement speed times the speed modifier, and stops on the target.
	 */
	public void tick() {
		if (!moving)
			return;
		double dx = targetX - mob.getX(), dz = targetZ - mob.getZ();
		double distance = Math.sqrt(dx * dx + dz * dz);
		double step = mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier;
		if (distance <= step) {
			mob.setPos(targetX, mob.getY(), targetZ);
			moving = false;
		} else {
			mob.setPos(mob.getX() + dx / distance * step, mob.getY(), mob.getZ() + dz / distance * step);
		}
	}
}
