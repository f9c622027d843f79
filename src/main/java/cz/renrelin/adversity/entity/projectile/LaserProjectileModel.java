/*
 * Builds the laser's mesh, a single part named beam, under adversity:laser/main;
 * LaserProjectileRenderer bakes it through ProjectileModelRenderer.
 */
package cz.renrelin.adversity.entity.projectile;

import cz.renrelin.adversity.adversity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class LaserProjectileModel {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(adversity.MODID, "laser"), "main");

    public static LayerDefinition createBodyLayer() {
        // A thin beam along z, which the renderer turns to the flight direction.
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("beam", CubeListBuilder.create()
                .addBox(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 8.0F), PartPose.ZERO);
        // The texture sheet is 16 by 16.
        return LayerDefinition.create(mesh, 16, 16);
    }
}
