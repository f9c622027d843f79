// Stand-in: flies by its motion and hits the nearest entity that the box of its step meets.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class AbstractArrow extends Projectile {
	public Pickup pickup = Pickup.DISALLOWED;
	private ItemStack pickupItemStack = getDefaultPickupItem();
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
	/**
	 * firedFromWeapon is ignored here; the game keeps it for the weapon's effects.
	 */
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, level);
		this.pickupItemStack = pickupItemStack.copy();
		setPos(x, y, z);
	}
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItemStack, firedFromWeapon);
		setOwner(owner);
		if (owner instanceof net.minecraft.world.entity.player.Player) pickup = Pickup.ALLOWED;
	}
	public void tick() {
		super.tick();
		level().getEntities(this, new AABB(position(), position().add(getDeltaMovement())).inflate(0.3)).stream().filter(this::canHitEntity)
				.min(java.util.Comparator.comparingDouble(e -> e.distanceTo(this))).ifPresent(e -> onHitEntity(new EntityHitResult(e)));
		if (isRemoved()) return;
		Vec3 motion = getDeltaMovement();
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
		// Drag is always 0.99 here; the game uses getWaterInertia in water, which nothing here
		// reads.
		setDeltaMovement(motion.scale(0.99).add(0.0, -getGravity(), 0.0));
	}
	protected double getDefaultGravity() { return 0.05; }
	protected float getWaterInertia() { return 0.6F; }
	protected abstract ItemStack getDefaultPickupItem();
	protected ItemStack getPickupItemStackOrigin() { return pickupItemStack; }
	public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }
}
