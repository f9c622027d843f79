// Stand-in: the damage types, read from data/<namespace>/damage_type/<path>.json on the classpath;
// vanilla's (without data files here) are built in, each with its path as its message id.
package net.minecraft.core;
import com.google.gson.*;
import java.io.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
public class RegistryAccess {
	private final Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE) {
		public DamageType get(ResourceLocation id) {
			InputStream in = RegistryAccess.class.getResourceAsStream("/data/" + id.getNamespace() + "/damage_type/" + id.getPath() + ".json");
			if (in == null) return id.getNamespace().equals("minecraft") ? new DamageType(id.getPath(), 0.1F) : null;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
			return new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
		}
	};
	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		if (!key.equals(Registries.DAMAGE_TYPE)) throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<E>) damageTypes;
	}
}
