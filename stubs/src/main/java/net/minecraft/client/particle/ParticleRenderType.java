// Stand-in for Minecraft's net.minecraft.client.particle.ParticleRenderType (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
