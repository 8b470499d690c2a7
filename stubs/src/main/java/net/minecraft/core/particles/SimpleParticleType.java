// Stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}
}
