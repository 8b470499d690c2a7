/*
 * On the server, gives a living entity a hidden timer effect lasting 600 ticks (30 seconds at 20
 * ticks per second), amplifier 0, not ambient and not shown.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FirstOrderMagicShieldTimerActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGIC_DURATION_TIMER.get(), 600, 0, false, false));
	}
}
