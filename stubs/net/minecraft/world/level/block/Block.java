// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultBlockState = new BlockState(this);
	public Block(Properties properties) { super(properties); }
	public BlockState defaultBlockState() { return defaultBlockState; }
	/**
	 * Null without a BlockItem, where the game gives air.
	 */
	public Item asItem() { return Item.BY_BLOCK.get(this); }
	public void fallOn(Level level, BlockState state, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity entity, float fallDistance) { entity.causeFallDamage(fallDistance, 1.0F, entity.damageSources().fall()); }
}
