/*
 * Server-side behaviour of the flying eye. Each tick it keeps or finds a target inside follow
 * range, steers toward a point above it, turns toward its eyes and fires a LaserProjectile with a
 * sound every 40 ticks. Spawning hangs on one static flag shared by every eye:
 * checkPlayerAdvancements sets it and canSpawnHere only reads it, so spawn checks see the player
 * set as of the last recompute.
 */
package cz.renrelin.adversity.entity.custom;

import cz.renrelin.adversity.entity.projectile.LaserProjectile;
import cz.renrelin.adversity.sound.ModSounds;

import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Flying hostile mob that hunts the nearest survival player and fires homing lasers at it.
 */
public class MechEyeEntity extends FlyingMob {

    /**
     * Ticks between shots: 40, which is two seconds at 20 ticks a second.
     */
    private static final int shootInterval = 40;
    private static final float laserDamage = 4.0F;
    /**
     * The laser speed handed to each LaserProjectile; flyingSpeed below is the eye's own speed in
     * blocks per tick.
     */
    private static final float laserSpeed = 0.8F;
    private static final double flyingSpeed = 0.4;

    // Set by checkPlayerAdvancements, read by canSpawnHere.
    private static boolean spawningAllowed = false;

    /**
     * Null while no player can be hunted, and the eye then holds still.
     */
    private Player target;
    /**
     * Starts full, so the first shot comes 40 hunting ticks after a target is found.
     */
    private int shootCooldown = shootInterval;

    public MechEyeEntity(EntityType<? extends MechEyeEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 20 health, and a follow range of 32 that also limits both the target search and how long
        // a target is kept.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0)
                .add(Attributes.FOLLOW_RANGE, 32.0);
    }

    @Override
    public void tick() {
        super.tick();
        // All steering and shooting run only on the server side.
        if (level().isClientSide()) return;

        // A target that can no longer be hunted gives way to the nearest one that can.
        double range = getAttributeValue(Attributes.FOLLOW_RANGE);
        // For example, a target that walks 33 blocks away or switches to creative is dropped here,
        // and the search below runs again in the same tick.
        if (target != null && !canHunt(target, range)) {
            target = null;
        }
        if (target == null) {
            target = level().getNearestPlayer(getX(), getY(), getZ(), range, entity -> canHunt((Player) entity, range));
        }
        if (target == null) {
            // With no target the velocity is cleared, so the eye hangs still instead of coasting.
            setDeltaMovement(Vec3.ZERO);
            return;
        }

        // Hovers within 6 blocks of a point 3 blocks above the target, facing the target's eyes.
        Vec3 toHover = target.position().add(0, 3, 0).subtract(position());
        // Example: a target at (0,0,0) and the eye at (0,3,10) give toHover (0,0,-10); its length
        // of 10 is over 6, so the velocity becomes (0,0,-0.4); within 6 blocks the eye stops.
        setDeltaMovement(toHover.length() > 6 ? toHover.normalize().scale(flyingSpeed) : Vec3.ZERO);

        Vec3 toEyes = new Vec3(target.getX(), target.getEyeY(), target.getZ()).subtract(new Vec3(getX(), getEyeY(), getZ()));
        // Minecraft's yaw 0 faces +z: a target straight ahead on +z gives atan2(1,0) = 90 degrees,
        // and minus 90 that is yaw 0.
        setYRot((float) (Math.atan2(toEyes.z, toEyes.x) * (180.0 / Math.PI)) - 90.0F);
        // Looking up gives a negative pitch: eyes 1 block higher and 1 block away horizontally
        // give atan2(1,1) = 45 degrees, so XRot is -45.
        setXRot((float) -(Math.atan2(toEyes.y, toEyes.horizontalDistance()) * (180.0 / Math.PI)));

        // The countdown only advances on ticks that have a target, and it resets to 40 after each
        // shot.
        if (--shootCooldown <= 0) {
            shootCooldown = shootInterval;
            // The laser is given the current target to home on.
            level().addFreshEntity(new LaserProjectile(level(), this, target, laserDamage, laserSpeed));
            playSound(ModSounds.MECHEYE_SHOOT.get(), 1.0F, 1.0F);
        }
    }

    private boolean canHunt(Player player, double range) {
        // Creative and spectator players are never targets; the distance is measured from the
        // eye's position to the player's.
        return player.isAlive() && !player.isCreative() && !player.isSpectator() && distanceTo(player) <= range;
    }

    // Natural spawning is allowed only while every online player (at least one, not counting one
    // who is disconnecting) has completed minecraft:story/shiny_gear.
    public static void checkPlayerAdvancements(MinecraftServer server) {
        // If the advancement is not loaded this gives null, which keeps spawning off.
        AdvancementHolder shinyGear = server.getAdvancements().get(ResourceLocation.fromNamespaceAndPath("minecraft", "story/shiny_gear"));
        List<ServerPlayer> online = server.getPlayerList().getPlayers().stream()
                .filter(player -> !player.hasDisconnected())
                .toList();
        // allMatch is true on an empty list, which is why the isEmpty check is needed;
        // getOrStartProgress creates a progress record when a player has none.
        spawningAllowed = shinyGear != null && !online.isEmpty()
                && online.stream().allMatch(player -> player.getAdvancements().getOrStartProgress(shinyGear).isDone());
    }

    public static boolean canSpawnHere(EntityType<MechEyeEntity> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Ignores every argument, so position, level and spawn type make no difference; only the
        // last result of checkPlayerAdvancements counts.
        return spawningAllowed;
    }
}
