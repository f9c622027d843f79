// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.Holder;
public class Attributes {
	/**
	 * Unregistered direct holders, unlike the game's registry entries.
	 */
	public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute()), ATTACK_DAMAGE = Holder.direct(new Attribute()),
			ATTACK_SPEED = Holder.direct(new Attribute()), FOLLOW_RANGE = Holder.direct(new Attribute()), MAX_HEALTH = Holder.direct(new Attribute());
}
