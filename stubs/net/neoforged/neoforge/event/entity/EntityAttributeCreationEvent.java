// Stand-in.
package net.neoforged.neoforge.event.entity;
import java.util.Map;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
public class EntityAttributeCreationEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> suppliers;
	public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> suppliers) { this.suppliers = suppliers; }
	/**
	 * No duplicate check here, unlike NeoForge.
	 */
	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) { suppliers.put(entity, map); }
}
