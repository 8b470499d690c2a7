/*
 * Acts only on a living entity that already has MAGIC_GHOST. It renews that effect for 260 ticks
 * and adds three vanilla effects for 255, 250 and 245 ticks. For players it also passes 18 to
 * m_38705_ and 0 to m_38717_ on the m_36324_ result, and passes 300 to m_20301_. Unless the entity
 * also has MAGIC_ENERGY, a rare one-tick f_19602_ instance is then added, with different odds for
 * players and others.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class MagicGhostEffectsActionsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MagicStoneModMobEffects.MAGIC_GHOST.get())) {
			if (entity instanceof Player) {
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_(18);
				if (entity instanceof Player _player)
					_player.m_36324_().m_38717_(0);
				entity.m_20301_(300);
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGIC_GHOST.get(), 260, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 255, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 250, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 245, 0, false, false));
			// For players, two nested 10 percent draws give 0.1 × 0.1, a 1 percent chance per
			// call.
			if (entity instanceof Player) {
				if (!((entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(MagicStoneModMobEffects.MAGIC_ENERGY.get())))) {
					if (Math.random() < 0.1) {
						if (Math.random() < 0.1) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
						}
					}
				}
			} else {
				// For non-players, two nested 2 percent draws give 0.02 × 0.02 = 0.0004, a 0.04
				// percent chance per call.
				if (!((entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21023_(MagicStoneModMobEffects.MAGIC_ENERGY.get())))) {
					if (Math.random() < 0.02) {
						if (Math.random() < 0.02) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 0, false, false));
						}
					}
				}
			}
		}
	}
}
