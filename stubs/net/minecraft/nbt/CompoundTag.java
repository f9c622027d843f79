// Stand-in: integer tags only.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Integer> tags = new HashMap<>();
	public void putInt(String key, int value) { tags.put(key, value); }
	public int getInt(String key) { return tags.getOrDefault(key, 0); }
	public boolean contains(String key) { return tags.containsKey(key); }
	public void remove(String key) { tags.remove(key); }
}
