// Stand-in for FML's loading: reads the mod ids from META-INF/neoforge.mods.toml, finds their @Mod
// and @EventBusSubscriber classes, builds the mod bus, runs the loading events, starts the server.
package net.neoforged.fml;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
public final class ModLoader {
	public static final Map<String, ModContainer> MODS = new HashMap<>();
	public static final Map<net.minecraft.client.model.geom.ModelLayerLocation, net.minecraft.client.model.geom.builders.LayerDefinition> LAYERS = new HashMap<>();
	private static MinecraftServer server;
	public static MinecraftServer load(Dist dist) throws Exception {
		if (server != null) return server;
		Path toml = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()), root = toml.getParent().getParent();
		Set<String> modIds = new HashSet<>();
		for (String section : Files.readString(toml).split("\\[\\[")) {
			Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(section);
			if (section.startsWith("mods]]") && modId.find() && modIds.add(modId.group(1))) net.minecraft.network.chat.Component.loadLanguage(modId.group(1));
		}
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(java.io.File.separator, "."), false, ModLoader.class.getClassLoader()));
			}
		}
		IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && modIds.contains(mod.value()) && List.of(mod.dist()).contains(dist)) {
				ModContainer container = MODS.computeIfAbsent(mod.value(), id -> new ModContainer());
				// Uses the first public constructor and gives the ModContainer to every parameter
				// that is not IEventBus or Dist; FML matches each parameter by its type.
				Constructor<?> constructor = type.getConstructors()[0];
				constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : p == Dist.class ? dist : container).toArray());
			}
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber == null || !modIds.contains(subscriber.modid()) || !List.of(subscriber.value()).contains(dist)) continue;
			if (subscriber.bus() == EventBusSubscriber.Bus.MOD) modBus.register(type);
			else for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class)) addListener(IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? modBus : NeoForge.EVENT_BUS, method);
			}
		}
		// RegisterEvent fires for just these five registries, in this order, where NeoForge fires
		// it for every registry.
		Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.CREATIVE_MODE_TAB).forEach(r -> modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(r)));
		modBus.post(new EntityAttributeCreationEvent(net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS));
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new FMLCommonSetupEvent());
		// A dedicated server gets no FMLDedicatedServerSetupEvent here, unlike FML.
		if (dist == Dist.CLIENT) {
			modBus.post(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
			modBus.post(new FMLClientSetupEvent());
		}
		server = new MinecraftServer();
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.server.ServerStartingEvent());
		return server;
	}
	private static <T extends Event> void addListener(IEventBus bus, Method method) {
		method.setAccessible(true);
		bus.addListener((Class<T>) method.getParameterTypes()[0], event -> {
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e.getCause() == null ? e : e.getCause());
			}
		});
	}
}
