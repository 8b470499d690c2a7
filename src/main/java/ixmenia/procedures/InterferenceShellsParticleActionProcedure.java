/*
 * Makes two particle calls at the exact given position, and only when the world is a ServerLevel,
 * so any other LevelAccessor gets nothing. Both pass 5 as the first number. They differ in the
 * offset triple (0.2 versus 1) and the final value (3 versus 0.5).
 */
package ixmenia.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class InterferenceShellsParticleActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175829_, x, y, z, 5, 0.2, 0.2, 0.2, 3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175830_, x, y, z, 5, 1, 1, 1, 0.5);
	}
}
