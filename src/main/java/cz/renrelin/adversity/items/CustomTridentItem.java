/*
 * Provides a throwable trident item and a two-phase "charge slam" that carries a player through
 * the air onto a target. The use and release methods follow the vanilla trident flow. Holding the
 * item for at least 10 ticks and releasing it on the server throws a CustomTridentEntity.
 * doChargeSlam stores the target, an apex height and a phase flag in static maps keyed by the
 * Player, shared by every instance. Each onPlayerTick call then advances that player's slam one
 * step. It lifts the player to the apex, then steers them at the target until it is hit or the
 * player stays stuck for too long. cleanup clears all of this state.
 */
package cz.renrelin.adversity.items;

import cz.renrelin.adversity.ModItems;
import cz.renrelin.adversity.adversity;
import cz.renrelin.adversity.entity.custom.CustomTridentEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * Implements ProjectileItem so asProjectile can build the thrown entity from a bare position
 * rather than from a player.
 */
public class CustomTridentItem extends TridentItem implements ProjectileItem {

    private static final int cooldown = 1800;

    public CustomTridentItem() {
        // The attack values are added on top of the holder's base attributes and only count in the
        // main hand.
        super(new Item.Properties()
                .stacksTo(1)
                .durability(250)
                .rarity(Rarity.RARE)
                .attributes(createAttributes(Tiers.WOOD, 11.0, -2.9)
                )
        );
    }


    /**
     * Uses the base modifier ids inherited from Item with ADD_VALUE, so the damage and speed act
     * like a vanilla weapon's base bonus rather than an extra modifier.
     */
    public static ItemAttributeModifiers createAttributes(Tier tier, double attackDamage, double attackSpeed) {
        return ItemAttributeModifiers.builder()
                .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID, attackDamage, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID, attackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                .build();
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // All three lines share one packed RGB text color.
        tooltip.add(Component.translatable("item.adversity.trident.tooltip")
                .withStyle((style) -> style.withColor(TextColor.fromRgb(8832474))));
        tooltip.add(Component.translatable("item.adversity.trident.tooltip.1")
                .withStyle((style) -> style.withColor(TextColor.fromRgb(8832474))));
        tooltip.add(Component.translatable("item.adversity.trident.tooltip.2")
                .withStyle((style) -> style.withColor(TextColor.fromRgb(8832474))));

    }

    @Override
    public void releaseUsing(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity entityLiving, int timeLeft) {
        // Only players can throw it; release by any other living entity does nothing.
        if (entityLiving instanceof Player player) {
            // getUseDuration is 72000, so ticks held is 72000 minus timeLeft; releasing with
            // timeLeft 71985 gives 15 ticks, enough to throw.
            int ticksHeld = this.getUseDuration(stack, entityLiving) - timeLeft;
            if (ticksHeld >= 10) {
                // Durability loss, removing the item and spawning the entity happen on the server
                // only; the client just ends the use.
                if (!level.isClientSide) {
                    // Charges one point of durability to whichever hand was doing the charging.
                    stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(entityLiving.getUsedItemHand()));
                    CustomTridentEntity ThrownTrident = new CustomTridentEntity(level, player, stack);
                    // Records whether the player was sneaking at the moment of release.
                    ThrownTrident.setChargingWithShift(player.isShiftKeyDown());
                    adversity.LOGGER.debug(String.valueOf(player.isShiftKeyDown()));
                    // Launches along the player's view at speed 2.5 with inaccuracy 1.0 and no
                    // extra pitch.
                    ThrownTrident.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.5F, 1.0F);
                    // Creative players keep the item, so the thrown copy can only be picked up in
                    // creative.
                    if (player.hasInfiniteMaterials()) {
                        ThrownTrident.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
                    }

                    // Survival players lose the stack from their inventory; the entity was built
                    // with that same stack.
                    if (!player.hasInfiniteMaterials()) {
                        player.getInventory().removeItem(stack);
                    }

                    // Spawned last so the pickup mode is already set when the entity enters the
                    // world.
                    level.addFreshEntity(ThrownTrident);
                }
            }

        }
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // Refuses to start charging at one point of durability left or less.
        if (isTooDamagedToUse(itemstack)) {
            return InteractionResultHolder.fail(itemstack);
        } else {
            // Starting use begins the charge that releaseUsing later measures; consume keeps the
            // item in hand while charging.
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(itemstack);
        }
    }

    public @NotNull Projectile asProjectile(@NotNull Level level, Position pos, ItemStack stack, @NotNull Direction direction) {
        // Places the entity at the given position with a one-item copy of the stack; ALLOWED lets
        // any player collect it.
        CustomTridentEntity throwntrident = new CustomTridentEntity(level, pos.x(), pos.y(), pos.z(), stack.copyWithCount(1));
        throwntrident.pickup = AbstractArrow.Pickup.ALLOWED;
        return throwntrident;
    }

    /**
     * How long it takes to use or consume an item
     */
    @Override
    public int getUseDuration(@NotNull ItemStack stack, @NotNull LivingEntity entity) {
        // Effectively unlimited hold time; releaseUsing subtracts the remaining time from this
        // value.
        return 72000;
    }

    /**
     * Returns true if the item's damage value is at most 1 less than the item's max damage value.
     */
    private static boolean isTooDamagedToUse(ItemStack stack) {
        // With the 250 durability set in the constructor, a damage value of 249 or more counts as
        // too damaged.
        return stack.getDamageValue() >= stack.getMaxDamage() - 1;
    }

    @Override
    public boolean isEnchantable(@NotNull ItemStack stack) {
        // Reports the stack as enchantable whatever its state.
        return true;
    }

    /**
     * A key here marks an active slam; onPlayerTick checks only this map to decide whether the
     * player is slamming.
     */
    private static final Map<Player, LivingEntity> slamTargetMap = new HashMap<>();
    /**
     * Absolute world Y the rise phase climbs to, fixed when the slam starts.
     */
    private static final Map<Player, Double> apexYMap = new HashMap<>();
    /**
     * False during the rise phase, true once the charge toward the target begins.
     */
    private static final Map<Player, Boolean> apexReachedMap = new HashMap<>();

    /**
     * Server-only setup for a slam; movement starts on the next onPlayerTick for this player. A
     * second call during a slam overwrites all entries, restarting it against the new target with
     * a fresh apex.
     */
    public static void doChargeSlam(Level level, Player player, LivingEntity target, ItemStack stack) {
        if (level.isClientSide()) return;

        // --- 1. Setup ---
        player.setSprinting(false);
        player.setShiftKeyDown(false);

        // --- 2. Pozíció és vízszintes távolság ---
        Vec3 playerPos = player.position();
        Vec3 targetPos = target.position();
        double dx = targetPos.x - playerPos.x;
        double dz = targetPos.z - playerPos.z;
        // Only horizontal distance is used, so height difference to the target does not raise the
        // apex.
        double horizontalDist = Math.sqrt(dx*dx + dz*dz);

        // --- 3. Apex magasság (STALL) ---
        double baseApexHeight = 5.0;
        double extraPerBlock = 0.1;
        // Example: player at y 64 with the target 20 blocks away gives 64 + 5 + 20 × 0.1 = 71.
        double apexY = playerPos.y + baseApexHeight + (horizontalDist * extraPerBlock);

        // --- 4. Cooldown és map beállítások ---
        player.getCooldowns().addCooldown(ModItems.CustomTrident.get(), 500);
        // Puts the item on a 500-tick cooldown, then fills the three slam maps together so
        // onPlayerTick always finds an apex when a target is present.
        apexYMap.put(player, apexY);
        slamTargetMap.put(player, target);
        apexReachedMap.put(player, false);

        // --- 5. Fizika beállítás az ugráshoz ---
        stuckTicksMap.put(player, 0);
        // A grounded player gets a normal jump for initial lift; an airborne one is lifted only by
        // the tick loop.
        if (player.onGround()) {
            player.jumpFromGround();
        }
        player.setNoGravity(true); // kikapcsoljuk a gravitációt amíg emelkedünk
    }

// --- 6. PlayerTick: Két fázis ---

    private static final Map<Player, Integer> stuckTicksMap = new HashMap<>();
    /**
     * One server-side step of the slam. Players with no slam get gravity restored and nothing
     * else. Otherwise the rise phase runs until the apex is reached or the player stays stuck.
     * After that, each call re-aims at the target's current position.
     */
    public static void onPlayerTick(Player player) {
        if (player.level().isClientSide()) return;

        if (!slamTargetMap.containsKey(player)) {
            if (player.isNoGravity()) player.setNoGravity(false);
            return;
        }

        LivingEntity target = slamTargetMap.get(player);
        // A missing or dead target ends the slam without damage.
        if (target == null || !target.isAlive()) {
            cleanup(player);
            return;
        }

        // Safe to unbox because apexYMap and slamTargetMap are filled together in doChargeSlam and
        // emptied together in cleanup.
        double apexY = apexYMap.get(player);
        boolean apexReached = apexReachedMap.getOrDefault(player, false);

        Vec3 playerPos = player.position();
        Vec3 targetPos = target.position();

        if (!apexReached) {
            // Remaining height to climb; zero or less means the apex is reached.
            double maxRise = apexY - player.getY();
            if (maxRise > 0) {
                player.noPhysics = true;
                // Upward speed is the remaining height capped at 0.8 per tick. For example, 3.0
                // below the apex gives 0.8, while 0.3 below gives exactly 0.3.
                player.setDeltaMovement(0, Math.min(0.8, maxRise), 0);
                // Setting hurtMarked makes the server send the new velocity to the player's
                // client, which otherwise controls its own movement.
                player.hurtMarked = true;
                player.noPhysics = false;

                // --- FORCE NO GRAVITY ---
                player.setNoGravity(true);  // Always no gravity during rise

                // Counts consecutive calls where the Y read now equals the Y captured at the start
                // of this call.
                if (Math.abs(player.getY() - playerPos.y) < 0.001) {
                    stuckTicksMap.put(player, stuckTicksMap.getOrDefault(player, 0) + 1);
                } else {
                    stuckTicksMap.put(player, 0);
                }

                // Twenty such counts end the rise early and hand over to the charge phase with
                // gravity back on.
                if (stuckTicksMap.get(player) >= 20) {
                    apexReachedMap.put(player, true);
                    stuckTicksMap.put(player, 0);

                    player.setNoGravity(false);
                }

                // Returning keeps the rise and the charge from both setting velocity in the same
                // tick.
                return;
            } else {
                // At or above the apex, the phase flips and the code falls through to the charge
                // in this same call.
                apexReachedMap.put(player, true);
                player.setNoGravity(false);
            }
        }

        // --- FÁZIS 2: TRIDENT CHARGE - Most már dinamikus apex relatív a target YÁHEZ ---
        double xDiff = targetPos.x - playerPos.x;
        double zDiff = targetPos.z - playerPos.z;
        double horizontalDistanceToTarget = Math.sqrt(xDiff*xDiff + zDiff*zDiff);
        // Keeps the later division for velX and velZ from dividing by zero when the player is
        // directly over the target.
        if (horizontalDistanceToTarget < 0.01) {
            horizontalDistanceToTarget = 0.01;
        }


        // Konstansok a módosuló apexhez
        double maxRise = 5.0; // Maximum emelkedés a target Y felett

        // Számold ki a dinamikus apex magasságot: Csak 0.5-ödét a távolságnak vesszük hozzá (de max az "maxRise")
        double verticalOffset = Math.min(maxRise, horizontalDistanceToTarget * 0.5);
        double targetApex = targetPos.y + verticalOffset;

        // Módosított magasságkülönbség az új apexhez
        double yDiffMid = targetApex - playerPos.y;

        // Vertical speed is half the gap to the aim point, clamped to ±3. Example: player at 70,
        // target at 64 and 6 blocks away gives an aim point of 67 and a vY of −1.5.
        double vY = yDiffMid * 0.5; // Erő a magasságra, kicsit módosított faktor
        double maxVY = 3.0;  // Módosított limit
        if (vY > maxVY) vY = maxVY;
        if (vY < -maxVY) vY = -maxVY;

        // Vízszintes sebesség
        double horizontalSpeed = 1.5;
        double noMoveDist = 1.0;
        double velX = 0, velZ = 0;
        // Horizontal speed is 1.5 toward the target unless both axis offsets are within one block.
        // Example: xDiff 0.8 and zDiff 0.6 leave velX and velZ at 0, so the player only moves
        // vertically.
        if (Math.abs(xDiff) > noMoveDist || Math.abs(zDiff) > noMoveDist) {
            velX = xDiff / horizontalDistanceToTarget * horizontalSpeed;
            velZ = zDiff / horizontalDistanceToTarget * horizontalSpeed;
        }

        // --- MOVE THE PLAYER ---
        player.noPhysics = true;
        player.setDeltaMovement(velX, vY, velZ);
        player.hurtMarked = true;
        player.noPhysics = false;

        // --- STUCK DETECTION IN CHARGE ---
        Vec3 deltaPos = player.position().subtract(playerPos);
        double horizontalMovement = Math.sqrt(deltaPos.x * deltaPos.x + deltaPos.z * deltaPos.z);
        double verticalMovement = Math.abs(deltaPos.y);
        double horizontalThreshold = 0.15;
        double verticalThreshold = 0.15;

        if (horizontalMovement < horizontalThreshold && verticalMovement < verticalThreshold) {
            stuckTicksMap.put(player, stuckTicksMap.getOrDefault(player, 0) + 1);
        } else {
            stuckTicksMap.put(player, 0);
        }

        // Reaching 30 counts sets a 0-tick cooldown and ends the slam without any damage.
        if (stuckTicksMap.get(player) >= 30) { // 1.5 seconds stuck
            player.getCooldowns().addCooldown(ModItems.CustomTrident.get(), 0);
            cleanup(player);
            return;
        }

        // --- DOWNSLAM DETECTION ---
        if (player instanceof ServerPlayer) {
            AABB playerBox = player.getBoundingBox().inflate(1.5,1.5,1.5);
            // Hits when within 1.5 blocks of the target box, or once the player's feet are level
            // with or below the target's while right above it.
            if (playerBox.intersects(target.getBoundingBox()) || player.getY() <= target.getY() && velX == 0 && velZ == 0) {

                // Trident damage with no projectile entity, credited to the player.
                DamageSource source = target.level().damageSources().trident(null, player);

                // Base damage + armor check (armor reduction if >0)
                float baseDamage = 17.0f;

                float armorMultiplier = 0.85f;  // 0.85x damage if armor >0
                // Any armor at all gives 17 × 0.85 = 14.45 damage; none gives the full 17.
                float finalDamage = target.getArmorValue() > 0 ? baseDamage * armorMultiplier : baseDamage;

                // The offset from target to player is the form vanilla knockback takes, so the
                // target is pushed away from the player.
                double kbX = (player.getX() - target.getX());
                double kbZ = (player.getZ() - target.getZ());

                target.hurt(source, finalDamage);
                target.knockback(1.0, kbX, kbZ);

                player.noPhysics = false;
                // Horizontal speed is stopped and gravity returns, but falling speed is kept.
                player.setDeltaMovement(0, player.getDeltaMovement().y, 0);
                player.setNoGravity(false);
                player.hurtMarked = true;

                // Clearing fall distance and adding 10 ticks of hidden Slow Falling soften the
                // landing after the hit.
                player.resetFallDistance();
                player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 10, 1, false, false));

                ServerLevel serverLevel = (ServerLevel) player.level();

                // 25 cloud particles spread 1 block wide and 0.2 high around the target's feet.
                serverLevel.sendParticles(
                        ParticleTypes.CLOUD,
                        target.getX(), target.getY(), target.getZ(),
                        25,
                        1, 0.2, 1, 0.15
                );

                // A null player argument means every nearby player hears the sound, the slammer
                // included.
                serverLevel.playSound(
                        null,
                        target.getX(), target.getY(), target.getZ(),
                        SoundEvents.ANVIL_LAND,
                        SoundSource.PLAYERS,
                        1.0F,
                        1.0F
                );

                // Ends the slam after a single hit.
                cleanup(player);
            }
        }
    }

    /**
     * Clears all four entries for the player and restores gravity. Because the maps hold Player
     * objects as keys, this also drops the references to the player and the target.
     */
    private static void cleanup(Player player) {
        apexYMap.remove(player);
        slamTargetMap.remove(player);
        apexReachedMap.remove(player);
        stuckTicksMap.remove(player);
        player.setNoGravity(false);
    }


}
