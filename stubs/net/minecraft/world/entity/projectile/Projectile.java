// Stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
public abstract class Projectile extends Entity {
	private Entity owner;
	protected Projectile(EntityType<? extends Projectile> type, net.minecraft.world.level.Level level) { super(type, level); }
	public void setOwner(Entity owner) { this.owner = owner; }
	public Entity getOwner() { return owner; }
	/**
	 * Ignores inaccuracy and the shooter's own motion, both of which the game adds.
	 */
	public void shootFromRotation(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
		Vec3 motion = calculateViewVector(x + z, y).scale(velocity);
		setDeltaMovement(motion);
		setYRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
		setXRot((float) Math.toDegrees(Math.atan2(motion.y, motion.horizontalDistance())));
	}
	protected boolean canHitEntity(Entity entity) { return entity instanceof LivingEntity && !entity.isSpectator() && entity.isAlive() && entity != owner; }
	protected void onHitEntity(EntityHitResult result) {}
	protected void onHitBlock(BlockHitResult result) {}
}
