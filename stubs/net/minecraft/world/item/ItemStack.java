// Stand-in.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
public final class ItemStack {
	/**
	 * Holds a null item, where the game's empty stack holds air.
	 */
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
	private final Item item;
	private int count = 1, damage;
	public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }
	public boolean isEmpty() { return item == null || count <= 0; }
	public Item getItem() { return item; }
	public void shrink(int amount) { count -= amount; }
	public ItemStack copyWithCount(int count) {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.damage = damage;
		return copy;
	}
	public ItemStack copy() { return copyWithCount(count); }
	public int getDamageValue() { return damage; }
	public void setDamageValue(int damage) { this.damage = damage; }
	public int getMaxDamage() { return item.properties.maxDamage; }
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		// No Unbreaking roll and no client-side check here, so every point of damage counts on
		// either side.
		if (getMaxDamage() > 0 && !(entity instanceof Player player && player.hasInfiniteMaterials())) {
			damage += amount;
			if (damage >= getMaxDamage()) shrink(1);
		}
	}
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return item.use(level, player, hand); }
	public void releaseUsing(Level level, LivingEntity livingEntity, int timeLeft) { item.releaseUsing(this, level, livingEntity, timeLeft); }
	public int getUseDuration(LivingEntity entity) { return item.getUseDuration(this, entity); }
}
