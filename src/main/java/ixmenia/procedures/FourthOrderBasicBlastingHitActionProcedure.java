/*
 * Shows a large blast at a hit position: an effect particle, two particle bursts, and an explosion
 * of strength 50 with a null source. It then has a chained chance of summoning up to three
 * MAGIC_PARTICLE entities one block above the position. The particles and spawns need a
 * ServerLevel. The explosion needs a Level on which m_5776_() is false.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FourthOrderBasicBlastingHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// This call goes through the plain accessor, so it runs on any level type, unlike the
		// ServerLevel-only bursts below.
		world.m_7106_(ParticleTypes.f_123747_, x, y + 1, z, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123789_, x, y + 0.2, z, 20000, 0, 0, 0, 20);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123778_, x, y + 1, z, 100, 32, 32, 32, 0.1);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_254849_(null, x, y, z, 50, Level.ExplosionInteraction.MOB);
			}
		}
		// The rolls are nested, so each extra entity needs every earlier roll to pass. The first
		// spawn has chance 0.4, the second 0.4 × 0.4 = 0.16, and the third 0.064.
		if (Math.random() <= 0.4) {
			// The spawn result is cast to Object so the pattern test also rejects a null result. A
			// spawned entity gets 1 through m_146922_, m_5618_ and m_5616_, and zero motion
			// through m_20334_.
			if (world instanceof ServerLevel _level && (Object) (MagicStoneModEntities.MAGIC_PARTICLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z),
					MobSpawnType.MOB_SUMMONED) instanceof Entity _entityToSpawn) {
				_entityToSpawn.m_146922_(1);
				_entityToSpawn.m_5618_(1);
				_entityToSpawn.m_5616_(1);
				_entityToSpawn.m_20334_(0, 0, 0);
			}
			if (Math.random() <= 0.4) {
				if (world instanceof ServerLevel _level && (Object) (MagicStoneModEntities.MAGIC_PARTICLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z),
						MobSpawnType.MOB_SUMMONED) instanceof Entity _entityToSpawn) {
					_entityToSpawn.m_146922_(1);
					_entityToSpawn.m_5618_(1);
					_entityToSpawn.m_5616_(1);
					_entityToSpawn.m_20334_(0, 0, 0);
				}
				if (Math.random() <= 0.4) {
					if (world instanceof ServerLevel _level && (Object) (MagicStoneModEntities.MAGIC_PARTICLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z),
							MobSpawnType.MOB_SUMMONED) instanceof Entity _entityToSpawn) {
						_entityToSpawn.m_146922_(1);
						_entityToSpawn.m_5618_(1);
						_entityToSpawn.m_5616_(1);
						_entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
	}
}
