// Stand-in.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.RenderType;
public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {
	/**
	 * Always gives entityCutoutNoCull; Minecraft's model takes its render type function in the
	 * constructor.
	 */
	public final RenderType renderType(net.minecraft.resources.ResourceLocation location) { return RenderType.entityCutoutNoCull(location); }
	public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
	public abstract void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color);
}
