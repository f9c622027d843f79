/*
 * Builds the custom trident's mesh, a single part named trident, under the layer
 * adversity:trident/main, which CustomTridentRenderer bakes.
 */
package cz.renrelin.adversity.entity.client;

import cz.renrelin.adversity.adversity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class CustomTridentModel {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(adversity.MODID, "trident"), "main");

    public static LayerDefinition createBodyLayer() {
        // A shaft along z with a crosspiece for the prongs at its tip.
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("trident", CubeListBuilder.create()
                .addBox(-0.5F, -0.5F, -16.0F, 1.0F, 1.0F, 32.0F)
                .addBox(-1.5F, -0.5F, 12.0F, 3.0F, 1.0F, 1.0F), PartPose.ZERO);
        // The texture sheet is 32 by 32.
        return LayerDefinition.create(mesh, 32, 32);
    }
}
