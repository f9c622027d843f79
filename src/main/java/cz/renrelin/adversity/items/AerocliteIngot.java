/*
 * A plain crafting item that stacks to 64 and has uncommon rarity.
 */
package cz.renrelin.adversity.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AerocliteIngot extends Item {
    public AerocliteIngot() {
        super(new Item.Properties()
                .stacksTo(64)
                .rarity(Rarity.UNCOMMON));
    }
}
