// Stand-in.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
public abstract class PlayerEvent extends net.neoforged.neoforge.event.entity.living.LivingEvent {
	protected PlayerEvent(Player player) { super(player); }
	public Player getEntity() { return (Player) super.getEntity(); }
	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(Player player) { super(player); }
	}
	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(Player player) { super(player); }
	}
}
