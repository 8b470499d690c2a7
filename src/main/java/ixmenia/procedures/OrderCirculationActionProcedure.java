/*
 * Switches a living entity onto the order circulation. First it passes seven other circulation
 * effects to m_21195_, then it gives ORDER_CIRCULATION for 320 ticks. When m_5803_() is true, it
 * also grants two vanilla effects on a coin flip, and it rarely shows a small particle puff.
 * Non-living entities only reach the particle roll.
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

public class OrderCirculationActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// ORDER_CIRCULATION itself is left out of this list of seven, so the effect added below is
		// never passed to m_21195_ here.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ANCIENT_CIRCULATION.get());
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
		// The effect is added only when the level's m_5776_() is false. The MobEffectInstance
		// arguments give 320 ticks (16 s at 20 ticks per second), amplifier 0, and both flags
		// false.
		if (entity instanceof LivingEntity _livingEntity35 && !_livingEntity35.m_9236_().m_5776_())
			_livingEntity35.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.ORDER_CIRCULATION.get(), 320, 0, false, false));
		// Both conditions must hold. For a non-living entity the check yields false, so no random
		// number is drawn.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_5803_() : false) && Math.random() < 0.5) {
			if (entity instanceof LivingEntity _livingEntity40 && !_livingEntity40.m_9236_().m_5776_())
				_livingEntity40.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 24000, 2, false, false));
			if (entity instanceof LivingEntity _livingEntity50 && !_livingEntity50.m_9236_().m_5776_())
				_livingEntity50.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 23999, 0, false, false));
		}
		// 8% chance of two particles spread 0.5 on each axis. They appear only on a ServerLevel.
		if (Math.random() < 0.08) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123809_, x, y, z, (int) 2, 0.5, 0.5, 0.5, 0);
			}
		}
	}
}
