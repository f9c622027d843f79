package cz.renrelin.adversity;

import cz.renrelin.adversity.entity.ModEntities;
import cz.renrelin.adversity.entity.client.CustomTridentModel;
import cz.renrelin.adversity.entity.client.CustomTridentRenderer;
import cz.renrelin.adversity.entity.client.MechEyeModel;
import cz.renrelin.adversity.entity.client.MechEyeRenderer;
import cz.renrelin.adversity.entity.projectile.LaserProjectileModel;
import cz.renrelin.adversity.entity.projectile.LaserProjectileRenderer;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = adversity.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = adversity.MODID, value = Dist.CLIENT)
public class adversityClient {
    public adversityClient(ModContainer container) {
        // Allow NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event){
        // Each model's layer must be registered here, or its renderer cannot bake it.
        event.registerLayerDefinition(MechEyeModel.LAYER_LOCATION, MechEyeModel::createBodyLayer);
        event.registerLayerDefinition(LaserProjectileModel.LAYER_LOCATION, LaserProjectileModel::createBodyLayer);
        event.registerLayerDefinition(CustomTridentModel.LAYER_LOCATION, CustomTridentModel::createBodyLayer);

    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // ModEntities' get() calls need the entity types already bound. Client setup runs after
        // registration, so they resolve here. Registration is queued onto the main thread because
        // this event can run in parallel with other mods.
        event.enqueueWork(() -> {
            EntityRenderers.register(ModEntities.MECHEYE.get(), MechEyeRenderer::new);
            EntityRenderers.register(ModEntities.LASER.get(), LaserProjectileRenderer::new);
            EntityRenderers.register(ModEntities.TRIDENT.get(), CustomTridentRenderer::new);
            // The "adversity:trident_pulling" property lets item model overrides switch textures
            // while the trident is drawn back.
            ItemProperties.register(
                    ModItems.CustomTrident.get(),
                    ResourceLocation.fromNamespaceAndPath("adversity", "trident_pulling"),
                    (stack, level, entity, seed) -> {
                        // Returns 1.0 only while this exact stack is being used by its holder. A
                        // null entity, as when the item is shown with no holder, always yields
                        // 0.0.
                        if (entity != null && entity.isUsingItem() && entity.getUseItem() == stack) {
                            return 1.0F;
                        }
                        return 0.0F;
                    }
            );
        });
    }
}
