// Stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity causingEntity;
	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) { this.type = type; this.causingEntity = causingEntity; }
	public DamageSource(Holder<DamageType> type) { this(type, null, null); }
	public DamageType type() { return type.value(); }
	public Entity getEntity() { return causingEntity; }
	/**
	 * Ignores the causing entity; Minecraft names it in the message.
	 */
	public Component getLocalizedDeathMessage(LivingEntity livingEntity) { return Component.translatable("death.attack." + type().msgId(), livingEntity.getDisplayName()); }
}
