/*
 * Applies the mind-control effect to a living target for 600 ticks (30 seconds) with no visible
 * effect particles, on the server only, then shows a hit burst.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FirstOrderMindControlHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MIND_CONTROL.get(), 600, 0, false, false));
		// Ten particles just above the point, with zero spread and speed 0.35, so they fly out
		// from one spot.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123815_, x, y + 0.2, z, 10, 0, 0, 0, 0.35);
	}
}
