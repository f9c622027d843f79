// Stand-in (the vanilla throw is left to subclasses).
package net.minecraft.world.item;
public abstract class TridentItem extends Item implements ProjectileItem {
	public TridentItem(Properties properties) { super(properties); }
}
