/*
 * Switches a living entity onto the origin circulation. It clears the seven other circulation
 * effects via m_21195_ and then adds ORIGIN_CIRCULATION for 340 ticks. Inside a jungle biome it
 * also grants two stronger vanilla effects. On rare rolls it passes two vanilla effects to
 * m_21195_, and occasionally it shows one particle.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class OriginCirculationActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ANCIENT_CIRCULATION.get());
		// This list holds every circulation effect except ORIGIN_CIRCULATION, which is added right
		// after.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ORDER_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.INFINITY_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.DISASTER_QUELLING_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.FATE_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.UNDYING_CIRCULATION.get());
		// 340 ticks is 17 s, 20 ticks longer than the order variant. It is added only when the
		// level's m_5776_() is false.
		if (entity instanceof LivingEntity _livingEntity35 && !_livingEntity35.m_9236_().m_5776_())
			_livingEntity35.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.ORIGIN_CIRCULATION.get(), 340, 0, false, false));
		// ResourceLocation.parse with no namespace resolves "jungle" to minecraft:jungle. The
		// biome is read at the block containing (x, y, z), so only that exact biome matches, not
		// other jungle variants.
		if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(ResourceLocation.parse("jungle"))) {
			if (entity instanceof LivingEntity _livingEntity45 && !_livingEntity45.m_9236_().m_5776_())
				_livingEntity45.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 12000, 3, false, false));
			if (entity instanceof LivingEntity _livingEntity55 && !_livingEntity55.m_9236_().m_5776_())
				_livingEntity55.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 11999, 1, false, false));
		}
		// A 2% roll taken on every call. Non-living entities still consume the draw but are
		// unaffected.
		if (Math.random() < 0.02) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19615_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19614_);
		}
		if (Math.random() < 0.05) {
			if (world instanceof ServerLevel _level) {
				// 5% chance of one particle one block up, spread 0.5, with 5 as the last argument.
				_level.m_8767_(ParticleTypes.f_175831_, x, (y + 1), z, (int) 1, 0.5, 0.5, 0.5, 5);
			}
		}
	}
}
