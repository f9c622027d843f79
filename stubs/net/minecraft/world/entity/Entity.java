// Stand-in: position, motion, rotation and box in a level without blocks.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean removed, noGravity, shiftKeyDown;
	public boolean noPhysics, hurtMarked;
	public int tickCount;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public void tick() { tickCount++; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public CompoundTag getPersistentData() { return persistentData; }
	public Component getName() { return Component.translatable("entity." + net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.getKey(type).toString().replace(':', '.')); }
	/**
	 * Same as getName; Minecraft's adds team formatting and hover text.
	 */
	public Component getDisplayName() { return getName(); }
	public DamageSources damageSources() { return level.damageSources(); }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public float getEyeHeight() { return type.getHeight() * 0.85F; }
	public double getEyeY() { return getY() + getEyeHeight(); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	public Vec3 getLookAngle() { return calculateViewVector(xRot, yRot); }
	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public AABB getBoundingBox() {
		double half = type.getWidth() / 2.0;
		return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getHeight(), getZ() + half);
	}
	public float distanceTo(Entity entity) { return (float) position.distanceTo(entity.position); }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
	protected double getDefaultGravity() { return 0.0; }
	public final double getGravity() { return isNoGravity() ? 0.0 : getDefaultGravity(); }
	/**
	 * Taken from y at or below 0 with gravity; Minecraft's is a flag set by collisions while
	 * moving.
	 */
	public boolean onGround() { return getY() <= 0.0 && getGravity() > 0.0; }
	/**
	 * Does nothing; Minecraft's sets the fall distance to 0.
	 */
	public void resetFallDistance() {}
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public boolean isSuppressingBounce() { return shiftKeyDown; }
	/**
	 * Ignored; Minecraft's sets the sprinting flag.
	 */
	public void setSprinting(boolean sprinting) {}
	public boolean isSpectator() { return false; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) { return false; }
	/**
	 * Always HOSTILE; Minecraft uses the entity's own sound source and stays quiet when silent.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(null, getX(), getY(), getZ(), sound, SoundSource.HOSTILE, volume, pitch); }
}
