/*
 * Registers the two creature entity types in the mod's deferred register. Through mod-bus events,
 * it gives each type its attribute set and exposes HH's inventory as an entity item handler. The
 * holders resolve only after the registry events have run, which is why HH.get() and GAST.get()
 * are called inside the handlers.
 */
package net.mcreator.holzfller.init;

import net.mcreator.holzfller.HolzfllerMod;
import net.mcreator.holzfller.entity.GastEntity;
import net.mcreator.holzfller.entity.HhEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class HolzfllerModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, HolzfllerMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<HhEntity>> HH = register("hh", EntityType.Builder.<HhEntity>of(HhEntity::new, MobCategory.CREATURE));
	public static final DeferredHolder<EntityType<?>, EntityType<GastEntity>> GAST = register("gast", EntityType.Builder.<GastEntity>of(GastEntity::new, MobCategory.CREATURE));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and built only when the register fires, with the registry name
		// as its id.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The context argument is ignored, so any query, including one with a null context, gets
		// the same live inventory; GAST gets no item handler.
		event.registerEntity(Capabilities.ItemHandler.ENTITY, HH.get(), (living, context) -> living.getInventory());
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(HH.get(), HhEntity.createAttributes().build());
		event.put(GAST.get(), GastEntity.createAttributes().build());
	}
}
