/*
 * Deferred register for the mod's sound events. register must be given the event bus so that
 * MECHEYE_SHOOT is created during registration; get on the holder works only after that. It is a
 * variable-range event, so how far it is heard depends on its volume.
 */
package cz.renrelin.adversity.sound;

import cz.renrelin.adversity.adversity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * Keyed by the mod id, so the event's id is adversity:mecheye_shoot.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, adversity.MODID);

    // Played by MechEyeEntity when it fires.
    public static final DeferredHolder<SoundEvent, SoundEvent> MECHEYE_SHOOT = SOUND_EVENTS.register("mecheye_shoot",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(adversity.MODID, "mecheye_shoot")));

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
