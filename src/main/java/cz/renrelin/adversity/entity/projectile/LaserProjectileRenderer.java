/*
 * Draws LaserProjectile with the beam layer from LaserProjectileModel and
 * adversity:textures/entity/laser.png, leaving the rotation and drawing to
 * ProjectileModelRenderer.
 */
package cz.renrelin.adversity.entity.projectile;

import cz.renrelin.adversity.adversity;
import cz.renrelin.adversity.entity.client.ProjectileModelRenderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class LaserProjectileRenderer extends ProjectileModelRenderer<LaserProjectile> {
    public LaserProjectileRenderer(EntityRendererProvider.Context context) {
        super(context, LaserProjectileModel.LAYER_LOCATION,
                ResourceLocation.fromNamespaceAndPath(adversity.MODID, "textures/entity/laser.png"));
    }
}
