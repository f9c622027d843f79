/*
 * A damage source whose death message is picked at random from several translation keys built from
 * the damage type's message id.
 */
package cz.renrelin.adversity.helpers;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class DeathMessageHelper extends DamageSource {

    private static final Random RANDOM = new Random();

    private final int variants;

    public DeathMessageHelper(Holder<DamageType> type, int variants) {
        super(type);
        this.variants = variants;
    }

    @Override
    @NotNull
    public Component getLocalizedDeathMessage(@NotNull LivingEntity livingEntity) {
        // The variant count must be positive, because Random.nextInt throws for zero or negative
        // bounds.
        int chosen = RANDOM.nextInt(variants);

        String baseKey = "death.attack." + this.type().msgId();

        // Variant 0 uses the plain key, so 3 variants give death.attack.<msgId>, then .1 and .2.
        if (chosen > 0) {
            baseKey += "." + chosen;
        }

        // The dying entity's display name is the first translation argument.
        return Component.translatable(baseKey, livingEntity.getDisplayName());
    }

}
