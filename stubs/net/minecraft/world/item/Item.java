// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
	public static final Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new HashMap<>();
	protected static final ResourceLocation BASE_ATTACK_DAMAGE_ID = ResourceLocation.withDefaultNamespace("base_attack_damage");
	protected static final ResourceLocation BASE_ATTACK_SPEED_ID = ResourceLocation.withDefaultNamespace("base_attack_speed");
	final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public Item asItem() { return this; }
	public InteractionResultHolder<ItemStack> use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
	public void releaseUsing(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {}
	public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
	public boolean isEnchantable(ItemStack stack) { return false; }
	public void appendHoverText(ItemStack stack, TooltipContext context, List<net.minecraft.network.chat.Component> tooltipComponents, TooltipFlag tooltipFlag) {}
	public interface TooltipContext {}
	public static class Properties {
		int maxDamage;
		/**
		 * stacksTo, rarity and attributes are dropped here; only durability is kept, so stack
		 * size, rarity and attribute modifiers never take effect.
		 */
		public Properties stacksTo(int maxStackSize) { return this; }
		public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public Properties rarity(Rarity rarity) { return this; }
		public Properties attributes(net.minecraft.world.item.component.ItemAttributeModifiers attributes) { return this; }
	}
}
