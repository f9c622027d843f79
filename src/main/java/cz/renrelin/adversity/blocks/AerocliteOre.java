/*
 * Defines a see-through ore block with light level 10, a destroy time of 1.2 and wool sounds,
 * which drops only with the correct tool.
 */
package cz.renrelin.adversity.blocks;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TransparentBlock;

public class AerocliteOre extends TransparentBlock {
    public AerocliteOre() {
        super(Properties.of()
                .destroyTime(1.2f)
                .lightLevel(state -> 10)
                .noOcclusion()
                .requiresCorrectToolForDrops()
                .sound(SoundType.WOOL));

    }
}
