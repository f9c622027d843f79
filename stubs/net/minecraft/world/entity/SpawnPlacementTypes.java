// Stand-in (the placement type is not checked here).
package net.minecraft.world.entity;
public interface SpawnPlacementTypes {
	SpawnPlacementTypes NO_RESTRICTIONS = new SpawnPlacementTypes() {};
}
