// Stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
public class SoundEvents {
	public static final SoundEvent ANVIL_LAND = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.anvil.land"));
	public static final SoundEvent GENERIC_EXPLODE = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.generic.explode"));
}
