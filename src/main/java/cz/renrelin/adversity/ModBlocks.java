/*
 * Creates the mod's two blocks through a deferred block register, and a same-named item for each
 * in ModItems.ITEMS. register attaches only BLOCKS to the given event bus; the items go through
 * ModItems.ITEMS. Each item supplier calls get on its block holder, so it can run only once that
 * block has been created.
 */
package cz.renrelin.adversity;

import cz.renrelin.adversity.blocks.AerocliteOre;
import cz.renrelin.adversity.blocks.CloudBlock;
import cz.renrelin.adversity.items.CloudBlockItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(adversity.MODID);

    public static final DeferredBlock<Block> Cloud =
            BLOCKS.register("cloud", () -> new CloudBlock());
    public static final DeferredBlock<Block> AerocliteOre =
            BLOCKS.register("aeroclite_ore", () -> new AerocliteOre());

    public static final DeferredItem<BlockItem> CloudItem =
            ModItems.ITEMS.register("cloud", () -> new CloudBlockItem(Cloud.get()));
    /**
     * Cloud gets its own CloudBlockItem, built from the block alone, while the ore uses a plain
     * BlockItem with default properties.
     */
    public static final DeferredItem<BlockItem> AerocliteOreItem =
            ModItems.ITEMS.register("aeroclite_ore", () -> new BlockItem(AerocliteOre.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
