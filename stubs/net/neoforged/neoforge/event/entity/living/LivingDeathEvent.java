// Stand-in.
package net.neoforged.neoforge.event.entity.living;
public class LivingDeathEvent extends LivingEvent implements net.neoforged.bus.api.ICancellableEvent {
	/**
	 * The damage source is dropped in this stub, while NeoForge's event returns it from getSource.
	 */
	public LivingDeathEvent(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.damagesource.DamageSource source) { super(entity); }
}
