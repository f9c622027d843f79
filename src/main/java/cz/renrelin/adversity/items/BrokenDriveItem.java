/*
 * A rare item that does not stack, holding one per slot.
 */
package cz.renrelin.adversity.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrokenDriveItem extends Item {

    public BrokenDriveItem() {
        super(new Item.Properties()
                .stacksTo(1)
                .rarity(Rarity.RARE));
    }
}
