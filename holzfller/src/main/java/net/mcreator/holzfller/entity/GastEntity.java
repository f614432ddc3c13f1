/*
 * A pathfinding creature with 10 health and 0.3 movement speed whose behaviour comes from
 * procedures. Each base tick passes its level, position and itself to
 * GastImTavernenbereichSuchenProcedure, and on each client tick its single animation state follows
 * NBTAnimationProcedure.
 */
package net.mcreator.holzfller.entity;

import net.mcreator.holzfller.procedures.GastImTavernenbereichSuchenProcedure;
import net.mcreator.holzfller.procedures.NBTAnimationProcedure;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * A tavern guest. Its visit runs on both sides from its own tick; all progress lives in its persistent data.
 */
public class GastEntity extends PathfinderMob {
	/**
	 * Client-side only: sitting.
	 */
	public final AnimationState animationState1 = new AnimationState();

	public GastEntity(EntityType<GastEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		GastImTavernenbereichSuchenProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// animateWhen starts the state on the tick the condition turns true, recording tickCount
		// as its start, and stops it once the condition is false.
		if (this.level().isClientSide())
			this.animationState1.animateWhen(NBTAnimationProcedure.execute(this), this.tickCount);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
