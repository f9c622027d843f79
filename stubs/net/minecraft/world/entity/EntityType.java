// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = Builder.<Player>of((type, level) -> null, MobCategory.MISC).sized(0.6F, 1.8F).build("player");
	private final Builder<T> builder;
	private EntityType(Builder<T> builder) { this.builder = builder; }
	public T create(Level level) { return builder.factory.create(this, level); }
	public float getWidth() { return builder.width; }
	public float getHeight() { return builder.height; }
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is dropped; Minecraft's type keeps it.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		/**
		 * This and canSpawnFarFromPlayer change nothing; Minecraft's set flags on the type.
		 */
		public Builder<T> fireImmune() { return this; }
		public Builder<T> canSpawnFarFromPlayer() { return this; }
		public EntityType<T> build(String id) { return new EntityType<>(this); }
	}
}
