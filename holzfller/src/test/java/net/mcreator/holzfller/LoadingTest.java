/*
 * Starts a game session on a temporary world folder and checks that the mod's registrations took
 * effect. These are the spawn egg and the entity type it spawns, with a maximum health of 10, and
 * the GUI menu type with a screen registered for it. They also cover the six particle types, each
 * with a client provider, the three network payloads in both directions, and the entity renderer.
 */
package net.mcreator.holzfller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.holzfller.client.renderer.HhRenderer;
import net.mcreator.holzfller.entity.HhEntity;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.SpawnEggItem;
import standin.Loader;
import standin.Network;
import standin.Session;

/**
 * The stand-in loads the mod from its own classes as NeoForge does.
 */
class LoadingTest {
	@TempDir
	Path world;

	/**
	 * Builds an id in the mod's namespace holzfller.
	 */
	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("holzfller", path);
	}

	@Test
	void theLoaderFillsEveryRegistryOfTheMod() {
		Session session = new Session(world, false);
		assertInstanceOf(HolzfllerMod.class, Loader.mod);
		SpawnEggItem egg = assertInstanceOf(SpawnEggItem.class, BuiltInRegistries.ITEM.get(id("hh_spawn_egg")));
		assertEquals(BuiltInRegistries.ENTITY_TYPE.get(id("hh")), egg.getType());
		// The entity is created in the overworld without being added to it, only to read his
		// maximum health and look up his renderer.
		LivingEntity lumberjack = (LivingEntity) BuiltInRegistries.ENTITY_TYPE.get(id("hh")).create(session.server.overworld());
		assertEquals(10, lumberjack.getMaxHealth());
		MenuType<?> menu = BuiltInRegistries.MENU.get(id("gui_holzfaeller"));
		assertNotNull(menu);
		for (String particle : List.of("bereichsanzeiger", "heilung", "something_is_in_my_way", "power_up", "bier", "beef"))
			assertNotNull(ParticleEngine.PROVIDERS.get(BuiltInRegistries.PARTICLE_TYPE.get(id(particle))), particle);
		for (String payload : List.of("gui_holzfaeller_buttons", "gui_holzfaeller_slots", "saved_data_sync"))
			assertTrue(Network.PAYLOADS.get(id(payload)).toServer() && Network.PAYLOADS.get(id(payload)).toClient(), payload);
		assertInstanceOf(HhRenderer.class, EntityRenderers.getRenderer((HhEntity) lumberjack));
		assertNotNull(MenuScreens.SCREENS.get(menu));
	}
}
