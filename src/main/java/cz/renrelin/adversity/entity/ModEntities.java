/*
 * Declares a deferred entity-type register in the adversity namespace with three types: a
 * fire-immune monster that can spawn far from players, plus miscellaneous laser and trident
 * entities. Each builder runs once register() attaches the register to the mod event bus and
 * registry events fire. The holders are resolved only after that, for example by the client
 * renderer setup.
 */
package cz.renrelin.adversity.entity;

import cz.renrelin.adversity.entity.custom.CustomTridentEntity;
import cz.renrelin.adversity.entity.custom.MechEyeEntity;
import cz.renrelin.adversity.entity.projectile.LaserProjectile;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            BuiltInRegistries.ENTITY_TYPE,
            "adversity"
    );

    /**
     * The hitbox is 0.7 wide and 0.45 tall. The MONSTER category places it under hostile mob
     * spawning rules.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MechEyeEntity>> MECHEYE =
            ENTITY_TYPES.register("mecheye", () -> EntityType.Builder.of(MechEyeEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 0.45f)
                    .fireImmune()
                    .canSpawnFarFromPlayer()
                    .build("mecheye"));

    /**
     * The laser hitbox is 0.5 wide and 0.2 tall, and unlike the other two types it is not
     * fire-immune.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<LaserProjectile>> LASER =
            ENTITY_TYPES.register("laser", () -> EntityType.Builder.<LaserProjectile>of(LaserProjectile::new, MobCategory.MISC)
                    .sized(0.5f, 0.2f)
                    .build("laser"));

    /**
     * Uses the same 0.7 by 0.45 size and fire immunity as the mech eye. The id is namespaced
     * adversity, so it is separate from the vanilla trident.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CustomTridentEntity>> TRIDENT =
            ENTITY_TYPES.register("trident", () -> EntityType.Builder.<CustomTridentEntity>of(CustomTridentEntity::new, MobCategory.MISC)
                    .sized(0.7f, 0.45f)
                    .fireImmune()
                    .build("trident"));



    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
