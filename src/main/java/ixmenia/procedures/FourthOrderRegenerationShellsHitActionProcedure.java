/*
 * Gives a hit living entity MobEffects.f_19605_ for 220 ticks at amplifier 3, then shows particles
 * and, with chance 0.4, spawns one MAGIC_PARTICLE one block above the hit. The particle and spawn
 * steps need a ServerLevel and also run for non-living entities.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class FourthOrderRegenerationShellsHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Applied only when m_9236_().m_5776_() is false; unlike the purification shells, this has
		// no BURNING_HEART check.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 220, 3, false, false));
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123789_, x, y, z, 10, 0, 0, 0, 0.3);
		if (Math.random() < 0.4) {
			if (world instanceof ServerLevel _level) {
				// The spawn call can return null, so the follow-up calls are guarded; there is no
				// second roll here, so at most one MAGIC_PARTICLE spawns per hit.
				Entity entityToSpawn = (MagicStoneModEntities.MAGIC_PARTICLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(3);
					entityToSpawn.m_5618_(3);
					entityToSpawn.m_5616_(3);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
		}
	}
}
