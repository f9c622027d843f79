/*
 * Renders every MechEyeEntity as a mob, using a MechEyeModel baked from its layer, a shadow of
 * radius 0.4 and one fixed texture, adversity:textures/entity/mecheye.png, whatever the entity's
 * state.
 */
package cz.renrelin.adversity.entity.client;

import cz.renrelin.adversity.adversity;
import cz.renrelin.adversity.entity.custom.MechEyeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MechEyeRenderer extends MobRenderer<MechEyeEntity, MechEyeModel> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath(adversity.MODID, "textures/entity/mecheye.png");

    public MechEyeRenderer(EntityRendererProvider.Context context) {
        super(context, new MechEyeModel(context.bakeLayer(MechEyeModel.LAYER_LOCATION)), 0.4F);
    }

    @Override
    public ResourceLocation getTextureLocation(MechEyeEntity entity) {
        return TEXTURE;
    }
}
