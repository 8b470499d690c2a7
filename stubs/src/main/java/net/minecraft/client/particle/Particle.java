// Stand-in for Minecraft's net.minecraft.client.particle.Particle (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class Particle {
	protected Particle(ClientLevel level, double x, double y, double z) {
	}
}
