// Stand-in.
package net.minecraft.world.level.block.state;
import java.util.function.ToIntFunction;
public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	public static class Properties {
		ToIntFunction<BlockState> lightEmission = state -> 0;
		boolean requiresCorrectToolForDrops;
		public static Properties of() { return new Properties(); }
		/**
		 * Ignored, as are noOcclusion and sound; only light level and tool requirement are kept.
		 */
		public Properties destroyTime(float destroyTime) { return this; }
		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
		public Properties noOcclusion() { return this; }
		public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
		public Properties sound(net.minecraft.world.level.block.SoundType soundType) { return this; }
	}
}
