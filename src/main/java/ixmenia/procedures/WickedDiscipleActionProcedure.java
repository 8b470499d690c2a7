/*
 * Each call gives a living entity a 240-tick effect at amplifier 3 and sends three particles one
 * block above (x, y, z). With a 1% chance per call it also makes a burst: m_21011_ on the main
 * hand, a 200-tick amplifier-2 effect, 100 particles and a beacon sound. A null entity ends the
 * call before anything happens.
 */
package ixmenia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WickedDiscipleActionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
            _entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 240, 3, false, false));
        // With a 0.01 roll, a call fires the burst about once every 100 calls on average.
        if (Math.random() < 0.01) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21011_(InteractionHand.MAIN_HAND, true);
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2, false, false));
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123816_, x, (y + 1), z, 100, 0, 0, 0, 0.2);
            {
                // When m_5776_ is false the sound goes through m_5594_ with a null player at the
                // block position; otherwise m_7785_ plays it at the exact coordinates. Both use
                // the VOICE category, volume 15 and pitch 1. The id has no namespace, so
                // ResourceLocation.parse uses the default one.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")),
                                SoundSource.VOICE, 15, 1);
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.VOICE, 15, 1,
                                false);
                    }
                }
            }
        }
        // This runs on every call, burst or not: three particles, spread 0.2, speed 1.25.
        if (world instanceof ServerLevel _level)
            _level.m_8767_(ParticleTypes.f_123809_, x, (y + 1), z, 3, 0.2, 0.2, 0.2, 1.25);
    }
}
