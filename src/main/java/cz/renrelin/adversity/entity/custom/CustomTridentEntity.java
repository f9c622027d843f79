/*
 * Projectile entity for the custom trident, built either from an owner and stack or from a
 * position. On its first entity hit it deals a fixed 8 damage credited to its owner, and for a
 * shift throw by a player against a living target it hands off to CustomTridentItem.doChargeSlam.
 * It then nearly stops, so it falls where it hit. Its default pickup is a new CustomTrident stack.
 */
package cz.renrelin.adversity.entity.custom;

import cz.renrelin.adversity.ModItems;
import cz.renrelin.adversity.entity.ModEntities;
import cz.renrelin.adversity.items.CustomTridentItem;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

// The thrown CustomTridentItem. Thrown while sneaking, it starts the charge slam on what it hits.
public class CustomTridentEntity extends AbstractArrow {

    /**
     * A flat amount; onHitEntity applies no scaling for speed or enchantments.
     */
    private static final float damage = 8.0F;

    /**
     * Set through setChargingWithShift and read only in onHitEntity.
     */
    private boolean chargingWithShift = false;
    // Set by the first hit, so the trident hurts only once and then drops.
    private boolean dealtDamage = false;

    public CustomTridentEntity(EntityType<? extends CustomTridentEntity> type, Level level) {
        super(type, level);
    }

    public CustomTridentEntity(Level level, LivingEntity owner, ItemStack stack) {
        // Owner constructor; it passes null as the weapon stack to AbstractArrow.
        super(ModEntities.TRIDENT.get(), owner, level, stack, null);
    }

    public CustomTridentEntity(Level level, double x, double y, double z, ItemStack stack) {
        // Positional constructor; the stack serves as both the pickup item and the weapon.
        super(ModEntities.TRIDENT.get(), x, y, z, level, stack, stack);
    }

    public void setChargingWithShift(boolean chargingWithShift) {
        this.chargingWithShift = chargingWithShift;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (dealtDamage) return;
        dealtDamage = true;

        Entity hit = result.getEntity();
        Entity owner = getOwner();
        // The damage is attributed to the owner, or to the trident itself when it has no owner.
        DamageSource source = damageSources().trident(this, owner == null ? this : owner);
        hit.hurt(source, damage);

        // The slam needs all three conditions: a shift throw, a Player owner and a living target;
        // a non-living entity that is hit only takes the 8 damage.
        if (chargingWithShift && owner instanceof Player player && hit instanceof LivingEntity target) {
            // The stack the trident was thrown from goes to the slam.
            CustomTridentItem.doChargeSlam(level(), player, target, getPickupItemStackOrigin());
        }

        // Bounces off and drops, to be picked up as pickup allows.
        setDeltaMovement(getDeltaMovement().multiply(-0.01, -0.1, -0.01));
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        // A fresh CustomTrident stack, with no damage and no components.
        return new ItemStack(ModItems.CustomTrident.get());
    }
}
