// Stand-in.
package net.minecraft.server;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel();
	private final PlayerList playerList = new PlayerList();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
	/**
	 * Ticks only the overworld; Minecraft ticks every level.
	 */
	public void tickServer(java.util.function.BooleanSupplier hasTimeLeft) { overworld.tick(hasTimeLeft); }
}
