// Stand-in.
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.ServerPlayer;
public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();
	public PlayerAdvancements(ServerPlayer player) { this.player = player; }
	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) { return progress.computeIfAbsent(advancement, a -> new AdvancementProgress()); }
	public boolean award(AdvancementHolder advancement, String criterion) {
		if (!getOrStartProgress(advancement).grantProgress(criterion)) return false;
		// Posted for any newly granted criterion; Minecraft posts it only once the advancement is
		// done.
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.AdvancementEvent.AdvancementEarnEvent(player, advancement));
		return true;
	}
}
