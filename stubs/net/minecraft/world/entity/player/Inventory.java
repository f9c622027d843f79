// Stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class Inventory {
	/**
	 * Main slots only, with no armor or offhand lists as in the game.
	 */
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public int selected;
	public ItemStack getSelected() { return items.get(selected); }
	public void removeItem(ItemStack stack) { items.replaceAll(item -> item == stack ? ItemStack.EMPTY : item); }
}
