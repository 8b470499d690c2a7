// Stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
