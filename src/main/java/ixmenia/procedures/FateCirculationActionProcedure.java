/*
 * Swaps any of seven other circulation effects on a living entity for the fate circulation effect,
 * then adds more effects depending on two entity checks. All seven removals run before the add, so
 * at most fate circulation is left among these eight effects. When `m_20071_` is false, the entity
 * gets two vanilla effects. When `m_6060_` is true, it gets two more, plus random extras.
 * Particles are sent only on a `ServerLevel`, at a rate chosen by `m_20071_`.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FateCirculationActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each removal tests for `LivingEntity` again. A non-living entity skips every removal and
		// add but still reaches the `m_20071_` and `m_6060_` checks, the `m_146917_` call and the
		// particles.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21195_(MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get());
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21195_(MagicStoneModMobEffects.ANCIENT_CIRCULATION.get());
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21195_(MagicStoneModMobEffects.ORDER_CIRCULATION.get());
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21195_(MagicStoneModMobEffects.INFINITY_CIRCULATION.get());
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21195_(MagicStoneModMobEffects.ORIGIN_CIRCULATION.get());
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21195_(MagicStoneModMobEffects.DISASTER_QUELLING_CIRCULATION.get());
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21195_(MagicStoneModMobEffects.UNDYING_CIRCULATION.get());
		// Adds run only when the entity's level is not client-side. The arguments are 360 ticks,
		// amplifier 0, and false for both the ambient and visible flags.
		if (entity instanceof LivingEntity _livEntity && !_livEntity.m_9236_().m_5776_())
			_livEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.FATE_CIRCULATION.get(), 360, 0, false, false));
		if (!entity.m_20071_()) {
			if (entity instanceof LivingEntity _livEntity && !_livEntity.m_9236_().m_5776_())
				_livEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 358, 0, false, false));
			if (entity instanceof LivingEntity _livEntity && !_livEntity.m_9236_().m_5776_())
				_livEntity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 359, 0, false, false));
		}
		if (entity.m_6060_()) {
			if (entity instanceof LivingEntity _livEntity && !_livEntity.m_9236_().m_5776_())
				_livEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 357, 0, false, false));
			if (entity instanceof LivingEntity _livEntity && !_livEntity.m_9236_().m_5776_())
				_livEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 356, 1, false, false));
			// The odds nest: 0.2 for the `m_146917_(0)` call, then 0.2 × 0.05 = 0.01 overall for
			// the one-tick effect.
			if (Math.random() < 0.2) {
				entity.m_146917_(0);
				if (Math.random() < 0.05) {
					if (entity instanceof LivingEntity _livEntity && !_livEntity.m_9236_().m_5776_())
						_livEntity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
				}
			}
		}
		// When `m_20071_` is true, there is a 1% chance of one particle with spread 0.4. Otherwise
		// there is a 5% chance of three particles with spread 0.5 and speed 0.01, both one block
		// above y.
		if (entity.m_20071_()) {
			if (Math.random() < 0.01) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, (y + 1), z, 1, 0.4, 0.4, 0.4, 0);
			}
		} else {
			if (Math.random() < 0.05) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, x, (y + 1), z, 3, 0.5, 0.5, 0.5, 0.01);
			}
		}
	}
}
