// Stand-in.
package net.minecraft.world.level;
import java.util.*;
public class GameRules {
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new HashMap<>();
	private final Map<Key<?>, Object> rules = new HashMap<>();
	public GameRules() { GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.constructor().get())); }
	public static <T> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}
	public <T> T getRule(Key<T> key) { return (T) rules.get(key); }
	public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }
	public enum Category { MOBS }
	public record Key<T>(String getId) {}
	public record Type<T>(java.util.function.Supplier<T> constructor) {}
	public static class IntegerValue {
		private int value;
		private IntegerValue(int value) { this.value = value; }
		public static Type<IntegerValue> create(int defaultValue) { return new Type<>(() -> new IntegerValue(defaultValue)); }
		public int get() { return value; }
		/**
		 * Ignores the server; no change callback runs, unlike the game.
		 */
		public void set(int value, net.minecraft.server.MinecraftServer server) { this.value = value; }
	}
}
