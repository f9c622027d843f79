/*
 * The item form of the given block, stacking to 64 with common rarity; it places that block when
 * used.
 */
package cz.renrelin.adversity.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;

public class CloudBlockItem extends BlockItem {
    public CloudBlockItem(Block block) {
        super(block, new Item.Properties()
                .stacksTo(64)
                .rarity(Rarity.COMMON));
    }
}
