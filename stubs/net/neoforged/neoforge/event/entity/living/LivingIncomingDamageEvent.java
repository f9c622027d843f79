// Stand-in.
package net.neoforged.neoforge.event.entity.living;
public class LivingIncomingDamageEvent extends LivingEvent implements net.neoforged.bus.api.ICancellableEvent {
	private float amount;
	/**
	 * The damage source is dropped in this stub, while NeoForge's event returns it from getSource.
	 */
	public LivingIncomingDamageEvent(net.minecraft.world.entity.LivingEntity entity, net.minecraft.world.damagesource.DamageSource source, float amount) { super(entity); this.amount = amount; }
	public float getAmount() { return amount; }
	public void setAmount(float amount) { this.amount = amount; }
}
