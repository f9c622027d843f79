/*
 * Draws CustomTridentEntity through ProjectileModelRenderer with the trident layer and
 * adversity:textures/entity/trident.png, so it turns with the entity's yaw and pitch.
 */
package cz.renrelin.adversity.entity.client;

import cz.renrelin.adversity.adversity;
import cz.renrelin.adversity.entity.custom.CustomTridentEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CustomTridentRenderer extends ProjectileModelRenderer<CustomTridentEntity> {
    public CustomTridentRenderer(EntityRendererProvider.Context context) {
        super(context, CustomTridentModel.LAYER_LOCATION,
                ResourceLocation.fromNamespaceAndPath(adversity.MODID, "textures/entity/trident.png"));
    }
}
