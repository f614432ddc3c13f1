/*
 * Declares six particle types in one deferred register under the mod namespace. Their holders
 * resolve only after that register is attached to the mod event bus and registration has run.
 */
package net.mcreator.holzfller.init;

import net.mcreator.holzfller.HolzfllerMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HolzfllerModParticleTypes {
	/**
	 * Every entry below registers against this one register, so each particle name must be unique
	 * within the mod namespace.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, HolzfllerMod.MODID);
	/**
	 * This type alone passes true for the override-limiter flag, which lets the client show it
	 * past its usual particle limits. The other five types pass false.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BEREICHSANZEIGER = REGISTRY.register("bereichsanzeiger", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HEILUNG = REGISTRY.register("heilung", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SOMETHING_IS_IN_MY_WAY = REGISTRY.register("something_is_in_my_way", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> POWER_UP = REGISTRY.register("power_up", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BIER = REGISTRY.register("bier", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BEEF = REGISTRY.register("beef", () -> new SimpleParticleType(false));
}
