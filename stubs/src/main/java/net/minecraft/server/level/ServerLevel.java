// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() {
		super(false);
	}

	/**
	 * Returns count, where Minecraft returns how many players got it.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record("particles " + name(particle) + " x" + count + " at " + pos(x, y, z));
		return count;
	}
}
