/*
 * Defines the model for MechEyeEntity. createBodyLayer describes one body part made of two boxes,
 * MechEyeRenderer bakes it and passes the root in, and renderToBuffer draws that root whole.
 * setupAnim is empty, so the parts never move relative to each other.
 */
package cz.renrelin.adversity.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import cz.renrelin.adversity.adversity;
import cz.renrelin.adversity.entity.custom.MechEyeEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class MechEyeModel extends EntityModel<MechEyeEntity> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(adversity.MODID, "mecheye"), "main");

    /**
     * The baked root handed in by MechEyeRenderer; all the geometry sits in its child part, body.
     */
    private final ModelPart root;

    public MechEyeModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // A body with a lens in front.
        mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create()
                .addBox(-5.5F, -7.0F, -5.5F, 11.0F, 7.0F, 11.0F)
                .addBox(-2.0F, -5.5F, -6.5F, 4.0F, 4.0F, 1.0F), PartPose.offset(0.0F, 24.0F, 0.0F));
        // The texture sheet is 64 by 32.
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void setupAnim(MechEyeEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // Draws root and its children with the pose, light, overlay and color that MobRenderer
        // supplies.
        root.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
