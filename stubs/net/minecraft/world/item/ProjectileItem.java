// Stand-in.
package net.minecraft.world.item;
import net.minecraft.core.*;
public interface ProjectileItem {
	net.minecraft.world.entity.projectile.Projectile asProjectile(net.minecraft.world.level.Level level, Position pos, ItemStack stack, Direction direction);
}
