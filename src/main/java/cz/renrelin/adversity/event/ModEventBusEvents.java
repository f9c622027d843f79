/*
 * Registers the MechEye entity's attribute set and its natural spawn rule on the mod event bus
 * during startup.
 */
package cz.renrelin.adversity.event;

import cz.renrelin.adversity.entity.ModEntities;
import cz.renrelin.adversity.entity.custom.MechEyeEntity;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "adversity", bus = EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {


    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event){
        // Every MechEye needs attributes registered here before it can be created; they are built
        // from MechEyeEntity.createAttributes().
        event.put(ModEntities.MECHEYE.get(), MechEyeEntity.createAttributes().build());

    }

    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Puts no restriction on the spawn position, uses the heightmap that ignores leaves, and
        // leaves the final check to canSpawnHere; REPLACE overrides any earlier placement for this
        // entity.
        event.register(
                ModEntities.MECHEYE.get(),
                SpawnPlacementTypes.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MechEyeEntity::canSpawnHere,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }
}
