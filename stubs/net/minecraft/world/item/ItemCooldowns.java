// Stand-in.
package net.minecraft.world.item;
import java.util.*;
public class ItemCooldowns {
	private final Map<Item, Integer> remainingTicks = new HashMap<>();
	public boolean isOnCooldown(Item item) { return remainingTicks.getOrDefault(item, 0) > 0; }
	public void addCooldown(Item item, int ticks) { remainingTicks.put(item, ticks); }
	/**
	 * Expired entries stay and go negative instead of being removed.
	 */
	public void tick() { remainingTicks.replaceAll((item, ticks) -> ticks - 1); }
}
