/*
 * Defines a transparent, wool-sounding block that replaces normal fall handling. Entities landing
 * normally take no fall damage. A living entity that suppresses bounce takes full fall damage
 * under the custom shifting-fall damage type.
 */
package cz.renrelin.adversity.blocks;

import cz.renrelin.adversity.damageTypes.DamageTypes;
import cz.renrelin.adversity.helpers.DeathMessageHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.state.BlockState;

public class CloudBlock extends TransparentBlock {
    public CloudBlock() {
        super(Properties.of()
                .destroyTime(1.5f)
                .noOcclusion()
                .sound(SoundType.WOOL));
    }
    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        if(entity.isSuppressingBounce()&&entity instanceof LivingEntity livingEntity) {
            // Resolves the custom damage type from the live registry. getHolderOrThrow fails if
            // that data-driven type is not present.
            DeathMessageHelper shiftingFall = new DeathMessageHelper(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.SHIFTING_FALL), 3);
            // A multiplier of 1.0 applies standard fall damage for fallDistance.
            entity.causeFallDamage(fallDistance, 1.0F, shiftingFall);

        }
        else {
            // A multiplier of 0 makes landing harmless, while causeFallDamage still runs its
            // normal handling.
            entity.causeFallDamage(fallDistance, 0.0F, level.damageSources().fall());
        }
    }
}
