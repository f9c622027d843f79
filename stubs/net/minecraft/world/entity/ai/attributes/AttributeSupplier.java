// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.Holder;
public class AttributeSupplier {
	private final Map<Holder<Attribute>, Double> baseValues;
	private AttributeSupplier(Map<Holder<Attribute>, Double> baseValues) { this.baseValues = baseValues; }
	public static Builder builder() { return new Builder(); }
	/**
	 * An attribute that was never added gives null here; vanilla throws instead.
	 */
	public AttributeInstance createInstance(Holder<Attribute> attribute) { return baseValues.containsKey(attribute) ? new AttributeInstance(baseValues.get(attribute)) : null; }
	public static class Builder {
		private final Map<Holder<Attribute>, Double> baseValues = new HashMap<>();
		public Builder add(Holder<Attribute> attribute, double value) { baseValues.put(attribute, value); return this; }
		public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(baseValues)); }
	}
}
