// Stand-in: effects are kept, not ticked.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	/**
	 * Duration, amplifier and flags are ignored.
	 */
	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) { this.effect = effect; }
	public Holder<MobEffect> getEffect() { return effect; }
}
