/*
 * Splits hit targets on BURNING_HEART: a living entity carrying it takes 99999 damage of
 * DamageTypes.f_268515_ and then gets MobEffects.f_19602_. Every other entity has eleven
 * MobEffects entries passed one by one to m_21195_, gets particles, and may cause MAGIC_PARTICLE
 * entities to spawn. Two nested random rolls decide the spawns, so there are at most two per hit.
 * Particles and spawns happen only on a ServerLevel.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class FourthOrderPurificationShellsHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The damage source is looked up through world's registry access, so world must not be
		// null when a BURNING_HEART entity is hit.
		if (entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(MagicStoneModMobEffects.BURNING_HEART.get())) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 99999);
			// Runs after the damage call on the same entity: 6000 ticks at amplifier 4, only when
			// m_9236_().m_5776_() is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 6000, 4, false, false));
			}
		} else if (!(entity instanceof LivingEntity _livEnt92) || !_livEnt92.m_21023_(MagicStoneModMobEffects.BURNING_HEART.get())) {
			// Each of the eleven calls below runs only for a living entity; a non-living entity
			// skips them all but still reaches the particles and spawns.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19604_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19610_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_216964_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19594_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19612_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19620_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19599_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, y, z, 10, 0, 0, 0, 0.3);
			// The outer roll spawns one MAGIC_PARTICLE with chance 0.4, and the inner roll runs
			// only after that one and adds a second with chance 0.4, so per hit there are none
			// with 0.6, exactly one with 0.24 and two with 0.16.
			if (Math.random() < 0.4) {
				// The rolls are taken even when world is not a ServerLevel; in that case nothing
				// spawns.
				if (world instanceof ServerLevel _level) {
					// The spawn point is one block above the hit, built with BlockPos.m_274561_;
					// the spawn call may return null, which the next check handles.
					Entity entityToSpawn = (MagicStoneModEntities.MAGIC_PARTICLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(3);
						entityToSpawn.m_5618_(3);
						entityToSpawn.m_5616_(3);
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// This second spawn is identical to the first and is reached only after the first
				// roll succeeded.
				if (Math.random() < 0.4) {
					if (world instanceof ServerLevel _level) {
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
	}
}
