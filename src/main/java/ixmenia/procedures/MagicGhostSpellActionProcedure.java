/*
 * Grants FLYING for 600 ticks at amplifier 0, with both boolean flags false, but only to a living
 * entity that already has MAGIC_GHOST and only when m_5776_ on its level is false.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import javax.annotation.Nullable;

public class MagicGhostSpellActionProcedure {
	public static void execute(@Nullable Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt8 && _livEnt8
				.m_21023_(MagicStoneModMobEffects.MAGIC_GHOST.get()) == true)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(MagicStoneModMobEffects.FLYING.get(), 600, 0, false, false));
		}
	}
}
