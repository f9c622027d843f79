// Stand-in.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.*;
public class RegisterSpawnPlacementsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	/**
	 * Only the predicate is kept here, while NeoForge also records placement type, heightmap and
	 * operation.
	 */
	public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementTypes placementType, net.minecraft.world.level.levelgen.Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		SpawnPlacements.DATA_BY_TYPE.put(entityType, predicate);
	}
	public enum Operation { REPLACE }
}
