// Stand-in (its world has no blocks to hit).
package net.minecraft.world.phys;
public class BlockHitResult {
}
