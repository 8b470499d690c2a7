/*
 * Each call hands seven circulation effects to m_21195_ and then applies UNDYING_CIRCULATION. It
 * then runs a chance of a one-tick effect, where the tier comes from the MAGICAL_BODY amplifier
 * and the m_21223_ reading. Finally it makes a 4% roll for a single particle. A null entity ends
 * the call first.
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

public class UndyingCirculationActionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // These seven calls come before UNDYING_CIRCULATION is added, so that effect is never
        // among the ones passed here.
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MagicStoneModMobEffects.ANCIENT_CIRCULATION.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MagicStoneModMobEffects.ORDER_CIRCULATION.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MagicStoneModMobEffects.INFINITY_CIRCULATION.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MagicStoneModMobEffects.ORIGIN_CIRCULATION.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MagicStoneModMobEffects.DISASTER_QUELLING_CIRCULATION.get());
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MagicStoneModMobEffects.FATE_CIRCULATION.get());
        // Lasts 450 ticks (22.5 seconds) at amplifier 0, gated by the m_5776_ check.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.UNDYING_CIRCULATION.get(), 450, 0, false, false));
        // Low-health healing chance scales with the Magical Body level
        if (entity instanceof LivingEntity magicalbodyEntity && magicalbodyEntity.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) {
            // The ternary checks for MAGICAL_BODY again before calling m_21124_, so the fallback 0
            // is never used inside this branch. The four tiers test amplifier 0, 1, 2 and >=3, so
            // at most one can match per call.
            if (((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) ? _livEnt18.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0) == 0) {
                // The -1 fallback is only for non-living entities, which cannot reach here. Tier 0
                // requires the reading to be at most 6 and a 0.2 roll.
                if ((entity instanceof LivingEntity _livEnt22 ? _livEnt22.m_21223_() : -1) <= 6) {
                    if (Math.random() < 0.2) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
                    }
                }
            }
            if (((entity instanceof LivingEntity _livEnt49 && _livEnt49.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) ? _livEnt49.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0) == 1) {
                // Example: at amplifier 1 with a reading of 100, 100 <= 120 passes, leaving a 0.25
                // chance; at a reading of 130 nothing happens.
                if ((entity instanceof LivingEntity _livEnt53 ? _livEnt53.m_21223_() : -1) <= 120) {
                    if (Math.random() < 0.25) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
                    }
                }
            }
            if (((entity instanceof LivingEntity _livEnt80 && _livEnt80.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) ? _livEnt80.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0) == 2) {
                // The threshold is 240 and the chance 0.3. Example: a reading of 240 still passes
                // because the test is <=.
                if ((entity instanceof LivingEntity _livEnt84 ? _livEnt84.m_21223_() : -1) <= 240) {
                    if (Math.random() < 0.3) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 2, false, false));
                    }
                }
            }
            // Every amplifier from 3 upward shares this tier: a threshold of 307 and a 0.35
            // chance.
            if (((entity instanceof LivingEntity _livEnt111 && _livEnt111.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) ? _livEnt111.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0) >= 3) {
                if ((entity instanceof LivingEntity _livEnt115 ? _livEnt115.m_21223_() : -1) <= 307) {
                    if (Math.random() < 0.35) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 4, false, false));
                    }
                }
            }
        } else if (!(entity instanceof LivingEntity _livEnt137 && _livEnt137.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get()))) {
            if ((entity instanceof LivingEntity _livEnt139 ? _livEnt139.m_21223_() : -1) <= 6) {
                if (Math.random() < 0.2) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
                }
            }
        }
        // Runs on every call whatever the branches above did, with a 4% chance of one particle at
        // y + 1, spread 0.5 and speed 0.1.
        if (Math.random() < 0.04) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123767_, x, (y + 1), z, 1, 0.5, 0.5, 0.5, 0.1);
        }
    }
}
