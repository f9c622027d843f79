// Stand-in: health, attributes, effects, item use; each tick it moves by its motion (with gravity)
// and stands on the level's ground at y = 0.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributeSupplier;
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Set<Holder<MobEffect>> effects = new HashSet<>();
	private float health;
	private DamageSource lastDamageSource;
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	private InteractionHand usedHand;
	protected LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) {
		super(type, level);
		attributeSupplier = DefaultAttributes.getSupplier(type);
		health = getMaxHealth();
	}
	public static AttributeSupplier.Builder createLivingAttributes() { return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.ARMOR, 0.0); }
	public static EquipmentSlot getSlotForHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public void tick() {
		super.tick();
		// Counts down but never finishes the use; Minecraft completes most items at zero.
		useItemRemaining--;
		Vec3 motion = getDeltaMovement();
		setPos(getX() + motion.x, Math.max(0.0, getY() + motion.y), getZ() + motion.z);
		// No drag; Minecraft scales vertical motion by 0.98 and horizontal by friction, so -0.08
		// becomes -0.0784 there.
		setDeltaMovement(motion.x, onGround() ? 0.0 : motion.y - getGravity(), motion.z);
	}
	protected double getDefaultGravity() { return 0.08; }
	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, attributeSupplier::createInstance); }
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
	public int getArmorValue() { return (int) getAttributeValue(Attributes.ARMOR); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = health; }
	public boolean isAlive() { return !isRemoved() && health > 0.0F; }
	public DamageSource getLastDamageSource() { return lastDamageSource; }
	public boolean hurt(DamageSource source, float amount) {
		LivingIncomingDamageEvent event = new LivingIncomingDamageEvent(this, source, amount);
		if (!isAlive() || NeoForge.EVENT_BUS.post(event).isCanceled()) return false;
		lastDamageSource = source;
		// No armor reduction or invulnerability time here; Minecraft applies both.
		health = Math.max(0.0F, health - event.getAmount());
		if (health == 0.0F) NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		return true;
	}
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
		// Safe distance is fixed at 3, so a 5-block fall at multiplier 1 deals 2; Minecraft reads
		// it from an attribute.
		int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
		return damage > 0 && hurt(source, damage);
	}
	public void jumpFromGround() { setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z); }
	public void knockback(double strength, double x, double z) {
		// No knockback resistance, event, or skip at zero strength; Minecraft has all three.
		Vec3 motion = getDeltaMovement(), push = new Vec3(x, 0.0, z).normalize().scale(strength);
		setDeltaMovement(motion.x / 2.0 - push.x, onGround() ? Math.min(0.4, motion.y / 2.0 + strength) : motion.y, motion.z / 2.0 - push.z);
	}
	public boolean addEffect(MobEffectInstance effect) { return effects.add(effect.getEffect()); }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.contains(effect); }
	/**
	 * Always empty; Minecraft returns the held stack.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }
	public void startUsingItem(InteractionHand hand) {
		useItem = getItemInHand(hand);
		usedHand = hand;
		useItemRemaining = useItem.getUseDuration(this);
	}
	public boolean isUsingItem() { return !useItem.isEmpty(); }
	public ItemStack getUseItem() { return useItem; }
	public InteractionHand getUsedItemHand() { return usedHand; }
	public void releaseUsingItem() {
		if (isUsingItem()) useItem.releaseUsing(level(), this, useItemRemaining);
		useItem = ItemStack.EMPTY;
	}
}
