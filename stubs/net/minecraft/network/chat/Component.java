// Stand-in: a text, or a key translated through the en_us table that the loader
// fills from each mod's assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;
import java.io.*;
import java.util.*;
public class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key, text;
	private final Object[] args;
	private Component(String key, Object[] args, String text) { this.key = key; this.args = args; this.text = text; }
	public static Component translatable(String key, Object... args) { return new Component(key, args, null); }
	public static Component literal(String text) { return new Component(null, new Object[0], text); }
	public static Component empty() { return literal(""); }
	public static void loadLanguage(String namespace) {
		InputStream in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in != null) LANGUAGE.putAll(new com.google.gson.Gson().fromJson(new InputStreamReader(in), Map.class));
	}
	/**
	 * Ignores the style; Minecraft's applies it.
	 */
	public Component withStyle(java.util.function.UnaryOperator<Style> style) { return this; }
	public String getString() {
		if (text != null) return text;
		// String.format throws on a bad pattern; Minecraft shows such text unformatted.
		return String.format(LANGUAGE.getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
	}
}
