package cz.renrelin.adversity;

import com.mojang.logging.LogUtils;

import cz.renrelin.adversity.damageTypes.DamageTypes;
import cz.renrelin.adversity.entity.ModEntities;
import cz.renrelin.adversity.entity.custom.MechEyeEntity;
import cz.renrelin.adversity.items.ModCreativeModeTabs;
import cz.renrelin.adversity.sound.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(adversity.MODID)
public class adversity {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "adversity";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    public adversity(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (adversity) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register the item to a deferred register
        ModItems.ITEMS.register(modEventBus);
        ModBlocks.register(modEventBus);
        // ModItems' spawn egg refers to MECHEYE, so the entity register must also be attached to
        // this bus.
        ModEntities.register(modEventBus);
        DamageTypes.register(modEventBus);
        ModSounds.register(modEventBus);

        ModCreativeModeTabs.register(modEventBus);

        // Register gamerules
        ModGamerules.register();
    }

    /**
     * Left empty but still registered, so adding setup code here needs no other change.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {

    }

    /**
     * Empty, but it still runs on every server start because this instance is registered on
     * EVENT_BUS.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

    }


    /**
     * Login, logout and advancement events all re-run the same check, because each can change the
     * set of online players or their advancements.
     */
    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only a ServerPlayer gives access to the server. Any other player entity is skipped.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // Check advancements when player joins (no delay)
            MechEyeEntity.checkPlayerAdvancements(serverPlayer.server);
        }
    }

    @SubscribeEvent
    public void onPlayerLeft(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // Check advancements when player leaves (no delay)
            MechEyeEntity.checkPlayerAdvancements(serverPlayer.server);
        }
    }

    // Listens to advancements
    @SubscribeEvent
    public void advancementGot(AdvancementEvent.AdvancementEarnEvent event)
    {
        // Only the story/shiny_gear advancement triggers a re-check. Any other earned advancement
        // is ignored.
        ResourceLocation requiredAdvancement =
                ResourceLocation.fromNamespaceAndPath("minecraft", "story/shiny_gear");

        ResourceLocation earnedAdvancementId = event.getAdvancement().id();

        // Both conditions must hold. The server reference comes from the player who earned the
        // advancement.
        if (earnedAdvancementId.equals(requiredAdvancement) && event.getEntity() instanceof ServerPlayer serverPlayer) {
            // Check if all players now have the required advancement
            MechEyeEntity.checkPlayerAdvancements(serverPlayer.server);
        }
    }
}
