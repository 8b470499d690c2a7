/*
 * Switches an entity onto the abyssal circulation. It grants that effect for one minute and strips
 * the seven other circulation effects so only this one stays. By chance it also clears some
 * debuffs and spawns a particle. A null entity stops everything; the grant is server-only, while
 * the removals run on either side.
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

public class AbyssalEnergyCirculationActionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // 1200 ticks is 60 seconds at 20 ticks per second; amplifier 0 is level I, and both false
        // flags mean not ambient and no particles.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get(), 1200, 0, false, false));
        // Removing the other circulations keeps them mutually exclusive; removing an effect the
        // entity lacks does nothing.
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
        if (entity instanceof LivingEntity _entity)
            _entity.m_21195_(MagicStoneModMobEffects.UNDYING_CIRCULATION.get());
        // A 10% chance per call clears weakness, blindness, slowness and mining fatigue together.
        if (Math.random() < 0.1) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19613_);
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19610_);
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19597_);
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MobEffects.f_19599_);
        }
        // A 5% chance of one particle a block above the position, spread 0.5 on each axis;
        // particles are sent only from a server level.
        if (Math.random() < 0.05) {
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123799_, x, y + 1, z, 1, 0.5, 0.5, 0.5, 0.01);
        }
    }
}
