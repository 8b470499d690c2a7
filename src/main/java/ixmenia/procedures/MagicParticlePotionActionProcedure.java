/*
 * Gives an entity a long-lasting effect and may show one particle just above the given point.
 */
package ixmenia.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MagicParticlePotionActionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // Grants MobEffects.f_19619_ for 30000 ticks at amplifier 0, only where m_5776_ of the
        // entity's level is false.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 30000, 0, false, false));
        // The 75% particle roll is independent of the effect: it sends f_175830_ at y + 0.2 with
        // arguments 1, 0.2, 0.2, 0.2 and 0, and only through a ServerLevel.
        if (Math.random() < 0.75 && world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_175830_, x, y + 0.2, z, 1, 0.2, 0.2, 0.2, 0);
    }
}
