/*
 * Sends a particle burst one block above (x, y, z) every time it runs on a ServerLevel. It adds a
 * single spread-out particle of a second type on 15% of calls.
 */
package ixmenia.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class OriginMagicParticleActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			// Zero offsets put all five particles at one point, and 8 is the last argument.
			_level.m_8767_(ParticleTypes.f_123809_, x, (y + 1), z, (int) 5, 0, 0, 0, 8);
		}
		// This is drawn even when the world is not a ServerLevel, in which case nothing is shown.
		if (Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_175830_, x, (y + 1), z, (int) 1, 0.5, 0.5, 0.5, 0.01);
			}
		}
	}
}
