/*
 * A homing projectile that a living owner fires at a target, with no gravity and no water drag.
 * The constructor reads the MECHEYE_ACCURACY gamerule as a percentage into homingStrength. It
 * places the laser half a block ahead of the owner's eyes and aims with a scatter scaled by
 * inaccuracy. On each server tick, tick() explodes the laser if the target is gone, lets it fly
 * straight if homing is zero, or otherwise calls updateMotion to steer it. Hitting an entity deals
 * the stored damage and then explodes; hitting a block plays the same particle and sound and
 * discards it.
 */
package cz.renrelin.adversity.entity.projectile;

import cz.renrelin.adversity.ModGamerules;
import cz.renrelin.adversity.entity.ModEntities;
import cz.renrelin.adversity.entity.custom.MechEyeEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class LaserProjectile extends AbstractArrow {


    /**
     * Stays null when the type and level constructor is used; tick() then explodes the laser on
     * the server on its first tick.
     */
    private LivingEntity target;
    /**
     * Passed unchanged to hurt() when an entity is hit.
     */
    private float damage = 0;
    /**
     * Clamped to the range 0 to 1; inaccuracy is always 1 minus this value, so the two scale
     * opposite parts of the aim.
     */
    private float homingStrength;
    private float inaccuracy;
    /**
     * Length of every velocity this class sets, so the laser keeps the same speed while it turns.
     */
    private float speed;


    /**
     * Leaves target null and homingStrength at 0, so the null check in tick() removes such a laser
     * as soon as it ticks on the server.
     */
    public LaserProjectile(EntityType<? extends LaserProjectile> type, Level level) {
        super(type, level);
    }

    public LaserProjectile(Level level, LivingEntity owner, LivingEntity target, float damage, float speed) {
        super(ModEntities.LASER.get(), level);
        setOwner(owner);
        // Nothing can be picked up from the laser.
        this.pickup = AbstractArrow.Pickup.DISALLOWED;
        this.damage = damage;
        this.target = target;
        this.speed = speed;

        int accuracyInt = level().getGameRules().getInt(ModGamerules.MECHEYE_ACCURACY);
        // A gamerule of 75 gives homingStrength 0.75 and inaccuracy 0.25; 150 clamps to 1 and
        // negative values clamp to 0.
        homingStrength = Math.max(0f, Math.min(1f, accuracyInt / 100f));
        inaccuracy = 1f - homingStrength;

        // Start a short distance in front of the owner (don't face-hit your own entity)
        Vec3 forward = owner.getLookAngle().normalize().scale(0.5);
        this.setPos(owner.getX() + forward.x, owner.getEyeY() + forward.y, owner.getZ() + forward.z);

        // Initial direction - aim at half the target's eye height with accuracy scatter
        Vec3 direction = target.position().add(0, target.getEyeHeight() * 0.5, 0)
                .subtract(this.position()).normalize();
        // With inaccuracy 0.25, random offsets of up to ±0.0875 horizontally and ±0.05 vertically
        // are added to the unit direction before it is renormalised.
        if (inaccuracy > 0f) {
            direction = direction.add(new Vec3(
                    (level.random.nextFloat() - 0.5f) * 2f * inaccuracy * 0.35f,
                    (level.random.nextFloat() - 0.5f) * 2f * inaccuracy * 0.20f,
                    (level.random.nextFloat() - 0.5f) * 2f * inaccuracy * 0.35f
            )).normalize();
        }

        Vec3 initialVelocity = direction.scale(this.speed);
        this.setDeltaMovement(initialVelocity);
        // Yaw comes from atan2 of x over z and pitch from y over horizontal distance, both in
        // degrees, so the entity faces along its velocity.
        float yaw = (float)(Math.atan2(initialVelocity.x, initialVelocity.z) * (180.0 / Math.PI));
        float pitch = (float)(Math.atan2(initialVelocity.y, initialVelocity.horizontalDistance()) * (180.0 / Math.PI));
        this.setYRot(yaw);
        this.setXRot(pitch);
    }


    /**
     * Steers the velocity toward the target's mid-height and keeps its length equal to speed.
     */
    private void updateMotion() {
        Vec3 toTargetVec = target.position()
                .add(0, target.getEyeHeight() * 0.5, 0)
                .subtract(this.position());

        double distance = toTargetVec.length();

        // The laser is removed once it is 40 or more blocks from its aim point.
        if (distance >= 40) {
            explode();
        }

        // Near-perfect aim does not steer beyond 25 blocks, so the current velocity is kept.
        if (distance > 25 && homingStrength > 0.95f) {
            return;
        }

        Vec3 toTarget = toTargetVec.normalize();
        Vec3 velocity = this.getDeltaMovement();
        // Falls back to the target direction when the velocity is almost zero (squared length
        // below 0.0001), where normalising would be meaningless.
        Vec3 currentDir =  velocity.lengthSqr() < 0.0001 ? toTarget : velocity.normalize();

        // Ranges from 0.04 at homing 0 to 0.16 at homing 1.
        float baseTurnRate = 0.04f + (0.12f * homingStrength);
        // Turning is stronger up close. Homing 0.5 gives base 0.10, which becomes 0.05 at 8.5
        // blocks, stays 0.10 at 0 blocks and is 0 from 17 blocks on.
        float turnRate = baseTurnRate * (float) Math.max(0, Math.min(1.0, (17 - distance) / 17));

        Vec3 newDir;

        // At 0.95 or above, the laser points straight at the target, so turnRate and the distance
        // fade have no effect.
        if(homingStrength >= 0.95f){
            newDir = toTarget;
        }
        else {
            // Moves the current heading a turnRate fraction of the way toward the target.
            newDir = currentDir.lerp(toTarget, turnRate).normalize();
        }

        // Jitter is added on every tick: homing 0.8 gives tickOffset 0.1, so offsets of up to ±0.1
        // on x and z and ±0.05 on y; homing 0.95 still jitters by up to ±0.025.
        if (homingStrength < 1f) {
            double tickOffset = (1.0 - homingStrength) * 0.5;
            newDir = newDir.add(new Vec3(
                    (level().random.nextDouble() - 0.5) * 2 * tickOffset,
                    (level().random.nextDouble() - 0.5) * 2 * tickOffset * 0.5,
                    (level().random.nextDouble() - 0.5) * 2 * tickOffset
            )).normalize();
        }

        Vec3 newVelocity = newDir.scale(this.speed);
        this.setDeltaMovement(newVelocity);
        float yaw = (float)(Math.atan2(newVelocity.x, newVelocity.z) * (180.0 / Math.PI));
        float pitch = (float)(Math.atan2(newVelocity.y, newVelocity.horizontalDistance()) * (180.0 / Math.PI));
        this.setYRot(yaw);
        this.setXRot(pitch);
    }

    @Override
    public void tick() {
        super.tick();
        // Steering and target checks run only on the server, which then sends the motion to
        // clients.
        if (!level().isClientSide()) {
            if (target == null || !target.isAlive()) {
                explode();
            } else if (homingStrength <= 0f) {
                // No homing: keep flying straight
            } else {
                updateMotion();
            }
        }
    }

    @Override
    protected boolean canHitEntity(Entity entity) {
        // The owner, any MechEyeEntity and creative players are excluded before the default arrow
        // checks run.
        if (entity == this.getOwner()) {
            return false;
        }
        if (entity instanceof MechEyeEntity) return false;
        if (entity instanceof Player player && player.isCreative()) return false;
        return super.canHitEntity(entity);
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        // Damage counts as a mob projectile from this laser, with the owner as attacker.
        if (this.level() instanceof ServerLevel) {
            Entity hit = result.getEntity();
            Entity owner = this.getOwner();
            DamageSource source = this.damageSources().mobProjectile(this, (LivingEntity) owner);
            hit.hurt(source, damage);
            explode();
        }
    }

    /**
     * The particle and sound play only on the server, but the laser is discarded on either side.
     */
    private void explode() {
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.EXPLOSION, this.getX(), this.getY(), this.getZ(), 1, 0, 0, 0, 0);
            this.level().playSound(
                    null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 1.0F, 1.0F
            );
        }
        this.discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {

        // Unlike explode(), this discards the laser only inside the server branch.
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.EXPLOSION, this.getX(), this.getY(), this.getZ(), 1, 0, 0, 0, 0);
            this.level().playSound(
                    null, this.getX(), this.getY(), this.getZ(),
                    SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 1.0F, 1.0F
            );
            this.discard();
        }

    }


    @Override
    protected float getWaterInertia() {
        return 1.0F; // Unaffected by water
    }

    @Override
    public boolean isNoGravity() {
        // Without gravity the laser flies in a straight line unless updateMotion turns it.
        return true;
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return new ItemStack(Items.STICK); // Not pickupable
    }
}
