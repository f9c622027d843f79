// Stand-in: keeps the action-bar text that its client would show.
package net.minecraft.server.level;
import net.minecraft.network.chat.Component;
import net.minecraft.server.*;
import net.minecraft.world.level.GameType;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final MinecraftServer server;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	private GameType gameMode = GameType.SURVIVAL;
	private boolean disconnected;
	public Component actionBar = Component.empty();
	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) { super(level, name); this.server = server; }
	public PlayerAdvancements getAdvancements() { return advancements; }
	/**
	 * Always true; Minecraft returns false when the mode is unchanged.
	 */
	public boolean setGameMode(GameType gameMode) { this.gameMode = gameMode; return true; }
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	public void disconnect() { disconnected = true; }
	public boolean hasDisconnected() { return disconnected; }
	/**
	 * Non-action-bar messages are dropped; Minecraft sends them to chat.
	 */
	public void displayClientMessage(Component message, boolean actionBar) { if (actionBar) this.actionBar = message; }
}
