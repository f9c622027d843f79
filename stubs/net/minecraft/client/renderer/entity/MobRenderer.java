// Stand-in (with the part of LivingEntityRenderer that draws the model).
package net.minecraft.client.renderer.entity;
public abstract class MobRenderer<T extends net.minecraft.world.entity.Mob, M extends net.minecraft.client.model.EntityModel<T>> extends EntityRenderer<T> {
	protected M model;
	public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; }
	public void render(T entity, float entityYaw, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource bufferSource, int packedLight) {
		poseStack.pushPose();
		// Passes zero limb swing and head yaw, and skips Minecraft's body rotation and model flip.
		model.setupAnim(entity, 0.0F, 0.0F, entity.tickCount + partialTick, 0.0F, entity.getXRot());
		model.renderToBuffer(poseStack, bufferSource.getBuffer(model.renderType(getTextureLocation(entity))), packedLight, net.minecraft.client.renderer.texture.OverlayTexture.NO_OVERLAY, -1);
		poseStack.popPose();
	}
}
