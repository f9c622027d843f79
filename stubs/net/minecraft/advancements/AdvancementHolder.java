// Stand-in.
package net.minecraft.advancements;
/**
 * No Advancement value, unlike Minecraft.
 */
public record AdvancementHolder(net.minecraft.resources.ResourceLocation id) {
}
