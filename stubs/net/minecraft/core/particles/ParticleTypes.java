// Stand-in.
package net.minecraft.core.particles;
public class ParticleTypes {
	public static final SimpleParticleType CLOUD = new SimpleParticleType(), EXPLOSION = new SimpleParticleType();
}
