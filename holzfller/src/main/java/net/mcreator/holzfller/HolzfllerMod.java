/*
 * Entry point of the mod. The constructor hooks payload registration onto the mod event bus and
 * attaches the item, entity, attachment-type, particle-type and menu deferred registers, whose
 * entries are created when the bus fires its registry events. Payloads are collected in a static
 * map by addNetworkMessage and handed to the registrar in one pass when payload registration
 * fires; that pass then locks the map against further additions.
 */
package net.mcreator.holzfller;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.holzfller.init.HolzfllerModEntities;
import net.mcreator.holzfller.init.HolzfllerModItems;
import net.mcreator.holzfller.init.HolzfllerModMenus;
import net.mcreator.holzfller.init.HolzfllerModParticleTypes;
import net.mcreator.holzfller.network.HolzfllerModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("holzfller")
public class HolzfllerMod {
	public static final Logger LOGGER = LogManager.getLogger(HolzfllerMod.class);
	public static final String MODID = "holzfller";

	public HolzfllerMod(IEventBus modEventBus) {
		modEventBus.addListener(this::registerNetworking);
		HolzfllerModItems.REGISTRY.register(modEventBus);
		HolzfllerModEntities.REGISTRY.register(modEventBus);
		HolzfllerModVariables.ATTACHMENT_TYPES.register(modEventBus);
		HolzfllerModParticleTypes.REGISTRY.register(modEventBus);
		HolzfllerModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Static, so the lock applies to every caller; nothing sets it back to false.
	 */
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type: adding the same type twice keeps only the later codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	/**
	 * Collects a payload during common setup; registerNetworking registers it both ways once payloads are registered.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	/**
	 * The raw casts are needed because the wildcard map loses the link between a key's type and
	 * its record's type; addNetworkMessage keeps the two matched.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// Set after the loop, so every payload collected so far is registered before later
		// additions start to throw.
		networkingRegistered = true;
	}
}
