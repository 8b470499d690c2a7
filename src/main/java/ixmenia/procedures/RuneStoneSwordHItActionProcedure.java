/*
 * Hit burst one block above the point: 20 particles on a ServerLevel with no spread and speed 2,
 * plus one particle added through the level accessor on either side.
 */
package ixmenia.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class RuneStoneSwordHItActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123809_, x, (y + 1), z, 20, 0, 0, 0, 2);
		world.m_7106_(ParticleTypes.f_123747_, x, (y + 1), z, 0, 0, 0);
	}
}
