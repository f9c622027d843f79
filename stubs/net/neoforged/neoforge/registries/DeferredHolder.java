// Stand-in.
package net.neoforged.neoforge.registries;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
	protected final ResourceKey<R> key;
	R value;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	public T get() {
		// This stub reads only the field that DeferredRegister sets, while NeoForge's holder looks
		// its key up in the registry.
		if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.location());
		return (T) value;
	}
	public ResourceLocation getId() { return key.location(); }
}
