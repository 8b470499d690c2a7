/*
 * Gives a living hit entity the heart wrenching effect on the server side, then sends 20 particles
 * at the exact hit point. A non-living entity still gets the particles.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FifthOrderHeartWrenchingShellsHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// 6000 ticks is five minutes at 20 ticks per second. Amplifier 4 is effect level 5, with
		// the ambient and visible flags both false.
		if (entity instanceof LivingEntity _livEntity && !_livEntity.m_9236_().m_5776_())
			_livEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get(), 6000, 4, false, false));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175828_, x, y, z, 20, 0, 0, 0, 60);
	}
}
