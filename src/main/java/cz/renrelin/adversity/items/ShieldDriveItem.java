/*
 * Provides a timed shield item. Using it on the server stores 1200 remaining ticks in a static map
 * keyed by player UUID and resets a hit counter in the player's persistent data. tickPlayer counts
 * the time down and shows the seconds left on the action bar, and registerHit counts hits. Running
 * out of time or hits, or using the item again, calls cancelShield, which removes the entry and
 * starts the 1800-tick cooldown. spawnSphereParticles draws a particle sphere around the player
 * from the server.
 */
package cz.renrelin.adversity.items;

import cz.renrelin.adversity.ModItems;
import cz.renrelin.adversity.adversity;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class ShieldDriveItem extends Item {

    /**
     * 1800 ticks, or 90 seconds at 20 ticks per second.
     */
    private static final int cooldown = 1800;
    private final int lastsTicks = 1200;
    private static final int hitsUntilDisabled = 4;

    /**
     * Values are the ticks left; the presence of a key is what isShieldActive treats as an active
     * shield.
     */
    private static final Map<UUID, Integer> activeShields = new ConcurrentHashMap<>();

    public ShieldDriveItem() {
        super(new Item.Properties()
                .stacksTo(1)
                .rarity(Rarity.RARE)
        );
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("item.adversity.shield_drive.tooltip"));
        tooltip.add(Component.translatable("item.adversity.shield_drive.tooltip.1"));
        tooltip.add(Component.translatable("item.adversity.shield_drive.tooltip.2"));

    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Using the item while the shield is up cancels it early; the cooldown is also set on the
        // calling side.
        if (isShieldActive(player)) {
            if (!level.isClientSide()) {
                cancelShield(player);
                adversity.LOGGER.debug("ShieldDrive manually canceled for " + player.getName().getString());
            }
            player.getCooldowns().addCooldown(this, cooldown);
            return InteractionResultHolder.success(stack);
        }

        // Checked after the active case, so an active shield can still be cancelled.
        if (player.getCooldowns().isOnCooldown(this)) {
            return InteractionResultHolder.fail(stack);
        }

        if (!level.isClientSide()) {
            CompoundTag data = player.getPersistentData();
            // Resetting the counter to 0 also creates the key that registerHit requires before it
            // counts anything.
            data.putInt("ShieldDriveHits", 0);
            activeShields.put(player.getUUID(), lastsTicks);
        }

        return InteractionResultHolder.success(stack);
    }

    public static boolean isShieldActive(Player player) {
        return activeShields.containsKey(player.getUUID());
    }

    public static void cancelShield(Player player) {
        activeShields.remove(player.getUUID());

        player.getCooldowns().addCooldown(ModItems.ShieldDrive.get(), cooldown);
        // An empty action-bar message clears the countdown text.
        player.displayClientMessage(Component.empty(), true);
    }

    public static void tickPlayer(Player player) {
        UUID id = player.getUUID();

        Integer ticks = activeShields.get(id);
        if (ticks == null) return;

        // Example: the first call turns 1200 into 1199 and displays 1199 / 20 = 59.95, shown as
        // "60". A call that would reach 0 cancels the shield instead of storing it.
        ticks--;
        if (ticks <= 0) {
            cancelShield(player);
            return;
        }

        activeShields.put(id, ticks);

        player.displayClientMessage(
                Component.translatable(
                        "message.adversity.remaining",
                        String.format("%.0f", ticks / 20f)
                ),
                true
        );
    }

    public static void registerHit(Player player) {
        CompoundTag data = player.getPersistentData();
        // Without the counter key (never activated, or already removed at the hit limit), hits are
        // ignored.
        if (!data.contains("ShieldDriveHits")) return;

        int hits = data.getInt("ShieldDriveHits") + 1;

        // The fourth hit after activation ends the shield with the cooldown.
        if (hits >= hitsUntilDisabled) {
            adversity.LOGGER.debug(player.getName().getString() + " has run out of ShieldDriveHits that they can take!");
            cancelShield(player);
            // Removing the key stops counting until the next activation writes it again.
            data.remove("ShieldDriveHits");
        } else {
            data.putInt("ShieldDriveHits", hits);
        }
    }

    public static void spawnSphereParticles(Level level, Player player) {
        if (level.isClientSide()) return;

        ServerLevel serverLevel = (ServerLevel) level;

        int particles = 50;
        double radius = 2.0;

        for (int i = 0; i < particles; i++) {
            // Taking theta as the arccosine of a uniform value in [−1, 1] spreads points evenly
            // over the sphere's surface rather than bunching them at the poles.
            double theta = Math.acos(2 * Math.random() - 1);
            double phi = 2 * Math.PI * Math.random();

            double x = player.getX() + radius * Math.sin(theta) * Math.cos(phi);
            // The extra 1 centres the sphere one block above the player's feet.
            double y = player.getY() + radius * Math.cos(theta) + 1;
            double z = player.getZ() + radius * Math.sin(theta) * Math.sin(phi);

            Vector3f color = new Vector3f(0.4f, 0.8f, 1.0f);
            float scale = 0.5f;

            // One particle with zero spread and speed lands exactly on each computed point.
            serverLevel.sendParticles(
                    new DustParticleOptions(color, scale),
                    x, y, z,
                    1,
                    0, 0, 0,
                    0.0
            );
        }
    }
}
