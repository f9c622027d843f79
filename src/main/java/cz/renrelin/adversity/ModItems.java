/*
 * Builds a deferred item register under the mod id and declares five item entries. Each supplier
 * runs only once the register is attached to the mod event bus and registry events fire. Each
 * field is a handle that is resolved after that point.
 */
package cz.renrelin.adversity;

import cz.renrelin.adversity.entity.ModEntities;
import cz.renrelin.adversity.items.AerocliteIngot;
import cz.renrelin.adversity.items.BrokenDriveItem;
import cz.renrelin.adversity.items.CustomTridentItem;
import cz.renrelin.adversity.items.ShieldDriveItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * This register must be attached to the mod event bus, as the mod constructor does, or none of
     * these items get registered.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(adversity.MODID);

    public static final DeferredItem<Item> ShieldDrive =
            ITEMS.register("shield_drive", () -> new ShieldDriveItem());
    public static final DeferredItem<Item> BrokenDrive =
            ITEMS.register("broken_drive", () -> new BrokenDriveItem());
    public static final DeferredItem<Item> CustomTrident =
            ITEMS.register("trident", () -> new CustomTridentItem());
    public static final DeferredItem<Item> Aeroclite_Ingot =
            ITEMS.register("aeroclite_ingot", () -> new AerocliteIngot());
    /**
     * Passes the entity type holder rather than a resolved type, so the egg can be built before
     * entity types exist. Both egg colours are white (0xFFFFFF).
     */
    public static final DeferredItem<Item> MechEyeSpawnEgg =
            ITEMS.register("mech_eye_spawn_egg", () -> new DeferredSpawnEggItem(ModEntities.MECHEYE, 0xFFFFFF, 0xFFFFFF, new Item.Properties()));


}
