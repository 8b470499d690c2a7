/*
 * Keeps the FLYING effect on a living entity while it is off the ground, and removes it once
 * m_20096_() reports the entity is grounded.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlyingEffectSpansActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_20096_()) {
			// Renew the effect while airborne just before it runs out
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MagicStoneModMobEffects.FLYING.get()) ? _livEnt.m_21124_(MagicStoneModMobEffects.FLYING.get()).m_19557_() : 0 : 0) == 20) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.FLYING.get(), 12000, 0, false, false));
			}
		} else {
			if (entity.m_20096_()) {
				// On landing, FLYING is removed whatever its remaining value.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MagicStoneModMobEffects.FLYING.get());
			}
		}
	}
}
