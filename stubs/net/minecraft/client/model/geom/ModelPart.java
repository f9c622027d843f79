// Stand-in: sends the eight corners of each cube, posed, to the buffer.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.Vector3f;
public final class ModelPart {
	public float x, y, z;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		poseStack.pushPose();
		// Only translates; Minecraft also rotates and scales the part here and skips hidden parts.
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		for (Cube cube : cubes) {
			for (int corner = 0; corner < 8; corner++) {
				float cx = corner % 2 == 0 ? cube.minX() : cube.maxX(), cy = corner / 2 % 2 == 0 ? cube.minY() : cube.maxY(), cz = corner / 4 == 0 ? cube.minZ() : cube.maxZ();
				Vector3f v = poseStack.last().pose().transformPosition(cx / 16.0F, cy / 16.0F, cz / 16.0F, new Vector3f());
				buffer.addVertex(v.x, v.y, v.z, color, 0.0F, 0.0F, packedOverlay, packedLight, 0.0F, 1.0F, 0.0F);
			}
		}
		children.values().forEach(child -> child.render(poseStack, buffer, packedLight, packedOverlay, color));
		poseStack.popPose();
	}
	public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}
}
