// Stand-in.
package net.minecraft.client.renderer.item;
public interface ClampedItemPropertyFunction {
	/**
	 * No clamping call here; Minecraft's call clamps this to 0 to 1.
	 */
	float unclampedCall(net.minecraft.world.item.ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity entity, int seed);
}
