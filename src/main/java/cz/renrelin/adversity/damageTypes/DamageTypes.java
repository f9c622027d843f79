/*
 * Holds a deferred damage-type register and the key for adversity:shifting_fall. The key only
 * names the type. Its definition is looked up in the registry when damage is dealt, as the cloud
 * block does.
 */
package cz.renrelin.adversity.damageTypes;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DamageTypes {
    public static final DeferredRegister<DamageType> DAMAGE_TYPES = DeferredRegister.create(Registries.DAMAGE_TYPE, "adversity");

    public static final ResourceKey<DamageType> SHIFTING_FALL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("adversity", "shifting_fall"));



    /**
     * Attaches the register to the mod event bus; the mod constructor calls this.
     */
    public static void register(IEventBus eventBus) {
    DAMAGE_TYPES.register(eventBus);
    }
}
