// Stand-in: knows an advancement for each id asked for.
package net.minecraft.server;
import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();
	public AdvancementHolder get(ResourceLocation id) { return advancements.computeIfAbsent(id, AdvancementHolder::new); }
}
