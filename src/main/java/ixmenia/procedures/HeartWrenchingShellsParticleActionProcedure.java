/*
 * Spawns five of the mod's heart wrenching particles at the point, spread 0.1 on each axis with
 * zero speed, on a ServerLevel only.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class HeartWrenchingShellsParticleActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (MagicStoneModParticleTypes.HEART_WRENCHING_PARTICLE.get()), x, y, z, 5, 0.1, 0.1, 0.1, 0);
	}
}
