// Stand-in for Minecraft's net.minecraft.client.particle.TextureSheetParticle (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class TextureSheetParticle extends Particle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}
}
