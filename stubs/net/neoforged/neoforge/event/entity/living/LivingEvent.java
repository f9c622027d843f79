// Stand-in.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
public abstract class LivingEvent extends net.neoforged.bus.api.Event {
	private final LivingEntity entity;
	protected LivingEvent(LivingEntity entity) { this.entity = entity; }
	public LivingEntity getEntity() { return entity; }
}
