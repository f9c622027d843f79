// Stand-in: a list of entities and no blocks; keeps the sounds played.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;
public abstract class Level {
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final GameRules gameRules = new GameRules();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final DamageSources damageSources = new DamageSources(registryAccess);
	protected final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public GameRules getGameRules() { return gameRules; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public DamageSources damageSources() { return damageSources; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public List<Entity> getEntities(Entity except, AABB box) { return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box)).toList(); }
	/**
	 * Searches a cube, not a sphere, and a negative distance is not unlimited as in the game.
	 */
	public Player getNearestPlayer(double x, double y, double z, double distance, java.util.function.Predicate<Entity> predicate) {
		Vec3 pos = new Vec3(x, y, z);
		return (Player) getEntities(null, new AABB(x - distance, y - distance, z - distance, x + distance, y + distance, z + distance)).stream()
				.filter(e -> e instanceof Player && predicate.test(e)).min(Comparator.comparingDouble(e -> e.position().distanceTo(pos))).orElse(null);
	}
	/**
	 * Records only the event; position, volume and pitch are dropped.
	 */
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
