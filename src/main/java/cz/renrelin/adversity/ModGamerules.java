/*
 * Registers an integer gamerule in the mobs category with a default of 67, and keeps its key in a
 * static field for later lookups.
 */
package cz.renrelin.adversity;

import net.minecraft.world.level.GameRules;

public class ModGamerules {
    // Gamerule: /gamerule mechEyeAccuracyPercentage
    // Default is 67%
    public static GameRules.Key<GameRules.IntegerValue> MECHEYE_ACCURACY;

    public static void register() {
        MECHEYE_ACCURACY = GameRules.register("mechEyeAccuracyPercentage",
                GameRules.Category.MOBS,
                GameRules.IntegerValue.create(67)); // 67% default

    }
}
