/*
 * Shared renderer for entities drawn as one baked model, used by CustomTridentRenderer and
 * LaserProjectileRenderer. The constructor bakes the layer once and keeps the texture. render
 * pushes a pose, rotates it, draws the model with the cutout no-cull render type and pops the pose
 * again.
 */
package cz.renrelin.adversity.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Quaternionf;

// Draws a model that points along z, turned by the entity's yaw (atan2(x, z)) and pitch.
public class ProjectileModelRenderer<T extends Entity> extends EntityRenderer<T> {
    private final ModelPart model;
    private final ResourceLocation texture;

    public ProjectileModelRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer, ResourceLocation texture) {
        super(context);
        // Baked once per renderer, so every entity of that type draws this same part.
        this.model = context.bakeLayer(layer);
        this.texture = texture;
    }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        // The rotations multiply onto the pose, so the model is pitched about its own x axis first
        // and then swung by yaw; swapping these two lines would pitch it about an axis that no
        // longer follows the heading.
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(entity.getYRot())));
        // The pitch is negated first: for example, getXRot 30 becomes a rotation of -30 degrees
        // about x.
        poseStack.mulPose(new Quaternionf().rotationX((float) Math.toRadians(-entity.getXRot())));
        // Uses the caller's light and no damage overlay; color -1, with every bit set, leaves the
        // texture untinted.
        model.render(poseStack, bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture)), packedLight, OverlayTexture.NO_OVERLAY, -1);
        // Popping restores the caller's pose, so these rotations don't carry over to whatever is
        // drawn next.
        poseStack.popPose();
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return texture;
    }
}
