// Stand-in for Minecraft's net.minecraft.client.particle.ParticleEngine (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
