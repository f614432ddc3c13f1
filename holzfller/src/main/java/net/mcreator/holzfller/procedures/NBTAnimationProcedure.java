/*
 * Reports whether an entity's persistent Sitzen flag is set, and returns false for a null entity.
 */
package net.mcreator.holzfller.procedures;

import net.minecraft.world.entity.Entity;

public class NBTAnimationProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().getBoolean("Sitzen");
	}
}
