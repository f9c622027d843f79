// The start, doing the host's part: loads the mod through the stand-in loader as a client with its
// integrated server, logs a player in, ticks a second and prints what the mod registered.
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Start {
	public static void main(String[] args) throws Exception {
		MinecraftServer server = ModLoader.load(Dist.CLIENT);
		server.getPlayerList().placeNewPlayer(new ServerPlayer(server, server.overworld(), "Player"));
		for (int tick = 0; tick < 20; tick++) server.tickServer(() -> true);
		Stream.of(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.SOUND_EVENT)
				.forEach(registry -> System.out.println(registry.key().location() + ": " + registry.keySet()));
	}
}
