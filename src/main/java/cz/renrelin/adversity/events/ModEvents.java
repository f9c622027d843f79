/*
 * Connects ShieldDriveItem and CustomTridentItem to player events on the game bus. While a shield
 * is active, incoming damage is halved and each hit is recorded. After each player tick on the
 * server, both items update and shield particles are drawn. Death cancels an active shield.
 */
package cz.renrelin.adversity.events;

import cz.renrelin.adversity.adversity;
import cz.renrelin.adversity.items.CustomTridentItem;
import cz.renrelin.adversity.items.ShieldDriveItem;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "adversity")
public class ModEvents {

    @SubscribeEvent
    public static void onPlayerDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (ShieldDriveItem.isShieldActive(player)) {
                // Halves whatever amount arrives, so 7 becomes 3.5, and then records the hit
                // against the shield.
                event.setAmount(event.getAmount() / 2);
                ShieldDriveItem.registerHit(player);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        // The item state updates run only on the server, once per player after that player's tick.
        if (!player.level().isClientSide()) {
            ShieldDriveItem.tickPlayer(player);
            CustomTridentItem.onPlayerTick(player);

            // The shield is checked after tickPlayer has run for this tick, so particles follow
            // its updated state.
            if (ShieldDriveItem.isShieldActive(player)) {
                ShieldDriveItem.spawnSphereParticles(player.level(), player);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerDied(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (ShieldDriveItem.isShieldActive(player)) {
                ShieldDriveItem.cancelShield(player);
                adversity.LOGGER.debug("ShieldDrive expired because " + player.getName().getString() + " died");
            }
        }
    }
}
