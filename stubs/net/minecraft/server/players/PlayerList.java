// Stand-in.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	public List<ServerPlayer> getPlayers() { return players; }
	/**
	 * Takes just the player; no connection is set up, unlike vanilla.
	 */
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.level().addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
	public void remove(ServerPlayer player) {
		player.disconnect();
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		players.remove(player);
		player.discard();
	}
}
