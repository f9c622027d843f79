/*
 * Registers one creative-menu tab under the "adversity" namespace. Its icon is the shield drive
 * item, and it shows a fixed list of the mod's items and blocks in the order they are accepted.
 * The deferred register holds the tab until register attaches it to the given event bus.
 */
package cz.renrelin.adversity.items;

import cz.renrelin.adversity.ModBlocks;
import cz.renrelin.adversity.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "adversity");

    /**
     * The tab is built lazily by the supplier; entries are registry holders, which the tab output
     * resolves when the contents are built.
     */
    public static final Supplier<CreativeModeTab> modTab = CREATIVE_MODE_TAB.register("adversity_items_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.ShieldDrive.get()))
            .title(Component.translatable("creative.adversity.modItems"))
            .displayItems((itemDisplayParameters, output) -> {
                output.accept(ModItems.ShieldDrive);
                output.accept(ModItems.BrokenDrive);

                output.accept(ModBlocks.Cloud);
                output.accept(ModBlocks.AerocliteOre);
                output.accept(ModItems.Aeroclite_Ingot);
                output.accept(ModItems.CustomTrident);
                output.accept(ModItems.MechEyeSpawnEgg);
            }).build());

    /**
     * Must be given the mod's event bus for the deferred tab to be registered at all.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
