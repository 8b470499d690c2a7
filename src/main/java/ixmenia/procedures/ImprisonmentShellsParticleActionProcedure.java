/*
 * Makes two m_8767_ particle calls at one point, ParticleTypes.f_123809_ then f_123790_, each with
 * 20 as its first number, only when the world is a ServerLevel.
 */
package ixmenia.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ImprisonmentShellsParticleActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 20, 0.1, 0.1, 0.1, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123790_, x, y, z, 20, 0.5, 0.5, 0.5, 0.3);
	}
}
