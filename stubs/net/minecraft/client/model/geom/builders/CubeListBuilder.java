// Stand-in.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
public class CubeListBuilder {
	final List<ModelPart.Cube> cubes = new ArrayList<>();
	public static CubeListBuilder create() { return new CubeListBuilder(); }
	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
		// Corners only; texture offsets are not kept.
		cubes.add(new ModelPart.Cube(x, y, z, x + width, y + height, z + depth));
		return this;
	}
}
