// Part of the host stand-in (not a NeoForge class): loads the mod as NeoForge does, once per process; reads the mod id from META-INF/neoforge.mods.toml, finds its @Mod and @EventBusSubscriber classes and posts the loading events in order.
package standin;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Its static fields keep the result for the whole process: a non-null mod marks a finished load
 * and makes later calls return at once, and the session and console read the mod id and mod from
 * here.
 */
public final class Loader {
	public static String modId;
	public static Object mod;
	public static final List<Class<?>> subscribers = new ArrayList<>();

	public static synchronized void load() {
		if (mod != null)
			return;
		try {
			// Bootstrap: touching these fills the game's own registries before the mod's register events.
			List.of(Blocks.AIR, Items.AIR, SoundEvents.GENERIC_EAT, EntityType.PLAYER, NeoForgeRegistries.ATTACHMENT_TYPES);
			URI toml = Loader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI();
			Config config = new TomlParser().parse(toml.toURL());
			modId = config.<List<Config>>get("mods").get(0).get("modId");
			Path root = toml.getScheme().equals("jar") ? FileSystems.newFileSystem(toml, Map.of()).getPath("/") : Path.of(toml).getParent().getParent();
			Class<?> modClass = null;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
					Class<?> type = Class.forName(name, false, Loader.class.getClassLoader());
					if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
						modClass = type;
					if (type.isAnnotationPresent(EventBusSubscriber.class) && List.of(type.getAnnotation(EventBusSubscriber.class).value()).contains(Dist.CLIENT))
						subscribers.add(type);
				}
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod class for mod id " + modId);
			IEventBus modBus = BusBuilder.builder().build();
			// Here a constructor may take nothing or just the mod bus, unlike NeoForge, which also
			// lets it take the mod container and the dist.
			Constructor<?> constructor = modClass.getConstructors()[0];
			mod = constructor.getParameterCount() == 0 ? constructor.newInstance() : constructor.newInstance(modBus);
			for (Class<?> subscriber : subscribers)
				(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
			for (Registry<?> registry : BuiltInRegistries.REGISTRY.values())
				modBus.post(new RegisterEvent(registry));
			modBus.post(new EntityAttributeCreationEvent());
			modBus.addListener(RegisterCapabilitiesEvent.class, event -> event.registerBlock(Capabilities.ItemHandler.BLOCK, (level, pos, state, side) -> level.chests.get(pos), Blocks.CHEST));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new RegisterPayloadHandlersEvent());
			Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
			EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(new EntityModelSet(layers)));
			modBus.post(new RegisterParticleProvidersEvent());
			modBus.post(new RegisterMenuScreensEvent());
			Language.getInstance().load("minecraft");
			Language.getInstance().load(modId);
		} catch (Exception e) {
			throw new IllegalStateException("Loading the mod failed", e);
		}
	}
}
