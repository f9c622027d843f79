// Stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
public class ServerLevel extends Level implements ServerLevelAccessor {
	public final List<ParticleOptions> particles = new ArrayList<>();
	public ServerLevel() { super(false); }
	public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) entity.tick();
		}
		entities.removeIf(Entity::isRemoved);
	}
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		// Returns count; Minecraft returns how many players were sent the particles.
		particles.addAll(Collections.nCopies(count, type));
		return count;
	}
}
