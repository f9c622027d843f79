// Stand-in.
package net.neoforged.neoforge.client.event;
import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
public abstract class EntityRenderersEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, LayerDefinition> layers;
		public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> layers) { this.layers = layers; }
		/**
		 * The supplier runs at once here; NeoForge keeps it to call later.
		 */
		public void registerLayerDefinition(ModelLayerLocation layerLocation, java.util.function.Supplier<LayerDefinition> supplier) { layers.put(layerLocation, supplier.get()); }
	}
}
