// Stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public class DamageSources {
	private final Registry<DamageType> damageTypes;
	public DamageSources(RegistryAccess registryAccess) { damageTypes = registryAccess.registryOrThrow(Registries.DAMAGE_TYPE); }
	private DamageSource source(String type, Entity directEntity, Entity causingEntity) {
		return new DamageSource(damageTypes.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(type))), directEntity, causingEntity);
	}
	/**
	 * A new source each call; Minecraft returns one shared instance.
	 */
	public DamageSource fall() { return source("fall", null, null); }
	public DamageSource trident(Entity entity, Entity owner) { return source("trident", entity, owner); }
	public DamageSource mobProjectile(Entity projectile, LivingEntity thrower) { return source("mob_projectile", projectile, thrower); }
}
