// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public Player(net.minecraft.world.level.Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }
	public void tick() {
		super.tick();
		cooldowns.tick();
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(this));
	}
	public Component getName() { return Component.literal(name); }
	public Inventory getInventory() { return inventory; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	/**
	 * The off hand is always empty here, unlike the game's offhand slot.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY; }
	public abstract boolean isCreative();
	public boolean hasInfiniteMaterials() { return isCreative(); }
	/**
	 * Discards the message.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {}
}
