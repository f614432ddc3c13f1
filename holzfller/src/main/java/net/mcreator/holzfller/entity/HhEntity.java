/*
 * A mob that carries a 12-slot item handler, saves it with the entity and shares it with its menu
 * and with procedures. Its behaviour lives in procedures: a single random-stroll goal is gated by
 * two level-wide checks, every base tick on either side calls the tick-update procedure, and spawn
 * and death each hand off to their own procedure. On the client, five animation states are
 * switched on and off each tick by procedures that look only at the level.
 */
package net.mcreator.holzfller.entity;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.mcreator.holzfller.procedures.AIStartConditionProcedure;
import net.mcreator.holzfller.procedures.AITriggerWennWandernProcedure;
import net.mcreator.holzfller.procedures.AnimationHolzfaellerAbbauenProcedure;
import net.mcreator.holzfller.procedures.AnimationHolzfaellerLiegenProcedure;
import net.mcreator.holzfller.procedures.AnimationHolzfaellerMitBaumstammProcedure;
import net.mcreator.holzfller.procedures.AnimationHolzfaellerSitzenProcedure;
import net.mcreator.holzfller.procedures.AnimationWalkProcedure;
import net.mcreator.holzfller.procedures.HhOnEntityTickUpdateProcedure;
import net.mcreator.holzfller.procedures.HhOnInitialEntitySpawnProcedure;
import net.mcreator.holzfller.procedures.HolzfaellerEntityDiesProcedure;
import net.mcreator.holzfller.world.inventory.GUIHolzfaellerMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.items.ItemStackHandler;

public class HhEntity extends PathfinderMob {
	/**
	 * Client-side only, in the renderer's order: chopping, sitting, lying, carrying a log, walking.
	 */
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	/**
	 * Slot 0 is the log he carries, slot 1 the trade input, slots 2 to 11 the trade outputs.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(12);

	public HhEntity(EntityType<HhEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Returns the live handler, not a copy. The entity capability hands out this same object, so
	 * procedures that change it change the saved slots.
	 */
	public ItemStackHandler getInventory() {
		return inventory;
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Priority 1 with a speed modifier of 1, so strolls use the full 0.3 movement speed.
		this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1) {
			@Override
			public boolean canUse() {
				Level world = HhEntity.this.level();
				// The procedure gets only the level, never this entity, so its answer cannot
				// depend on which lumberjack asks.
				return super.canUse() && AIStartConditionProcedure.execute(world);
			}

			@Override
			public boolean canContinueToUse() {
				Level world = HhEntity.this.level();
				// Checked again each tick while walking, so once the procedure turns false the
				// stroll stops before reaching its target.
				return super.canContinueToUse() && AITriggerWennWandernProcedure.execute(world);
			}
		});
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.put("InventoryCustom", inventory.serializeNBT(this.registryAccess()));
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// If the key is missing or holds another tag type, the handler keeps its empty slots.
		if (compound.get("InventoryCustom") instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(this.registryAccess(), inventoryTag);
	}

	/**
	 * Opens the GUI bound to this lumberjack: the extra data is his block position, a padding byte and his entity id.
	 */
	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// sidedSuccess gives SUCCESS on the client and CONSUME on the server, so the click counts
		// as handled whatever the player holds.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		// Only the server side opens the menu; the client builds its copy from the extra data
		// written below.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			serverPlayer.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("Hh");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server's menu is built from its own buffer, which must hold the same
					// fields in the same order as the lambda below, since both feed one menu
					// constructor.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.writeBlockPos(HhEntity.this.blockPosition());
					packetBuffer.writeByte(0);
					packetBuffer.writeVarInt(HhEntity.this.getId());
					return new GUIHolzfaellerMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.writeBlockPos(this.blockPosition());
				buf.writeByte(0);
				buf.writeVarInt(this.getId());
			});
		}
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs on both sides every base tick, after the vanilla update.
		HhOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// Each state follows its own procedure independently, so several animations can run at
			// once if more than one procedure returns true.
			this.animationState1.animateWhen(AnimationHolzfaellerAbbauenProcedure.execute(this.level()), this.tickCount);
			this.animationState2.animateWhen(AnimationHolzfaellerSitzenProcedure.execute(this.level()), this.tickCount);
			this.animationState3.animateWhen(AnimationHolzfaellerLiegenProcedure.execute(this.level()), this.tickCount);
			this.animationState4.animateWhen(AnimationHolzfaellerMitBaumstammProcedure.execute(this.level()), this.tickCount);
			this.animationState5.animateWhen(AnimationWalkProcedure.execute(this.level()), this.tickCount);
		}
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// Runs after vanilla spawn setup and returns vanilla's group data unchanged.
		HhOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void die(DamageSource source) {
		super.die(source);
		// The procedure runs after vanilla death handling and receives only the level and this
		// entity.
		HolzfaellerEntityDiesProcedure.execute(this.level(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
