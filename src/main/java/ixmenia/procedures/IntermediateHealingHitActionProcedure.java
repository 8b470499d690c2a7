/*
 * Given a target entity and a sourceentity, it always sends a particle burst at the position. It
 * then compares two item lookups on the source, m_21205_ and then m_21206_, against five
 * INTERMEDIATE_*_ORDER_HEALING_CURSE_STONE items. Each match adds its own particles and a one-tick
 * f_19601_ instance on the target, with amplifiers 0 for FIRST up to 4 for FIFTH. If both lookups
 * hold stones, the target gets two instances in that order. Separately, a 10 percent chance spawns
 * a MAGIC_PARTICLE entity, and a nested 10 percent chance spawns a second one.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class IntermediateHealingHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are required: a null in either skips everything, including the particles
		// and spawns.
		if (entity == null || sourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123767_, x, (y + 0.2), z, 20, 0, 0, 0, 0.5);
		// A non-living source is compared through ItemStack.f_41583_ in place of a held stack. The
		// five checks are separate ifs, but one stack has one item, so at most one of them matches
		// per lookup.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FIRST_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, (y + 0.2), z, 10, 0, 0, 0, 0.35);
			// The one-tick duration makes this instance last a single tick. Its amplifier goes up
			// by one per stone order, reaching 4 for the fifth.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_SECOND_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175831_, x, (y + 0.2), z, 10, 0, 0, 0, 20);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_THIRD_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123816_, x, (y + 0.2), z, 100, 0, 0, 0, 0.2);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 2, false, false));
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FOURTH_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, (y + 0.2), z, 10, 0, 0, 0, 0.3);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 3, false, false));
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FIFTH_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x, (y + 0.2), z, 20, 0, 0, 0, 60);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 4, false, false));
		}
		// These repeat the same five checks on the m_21206_ stack with identical particles and
		// amplifiers. When both lookups match, m_7292_ is called twice on the target, with the
		// m_21206_ amplifier passed last.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FIRST_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, (y + 0.2), z, 10, 0, 0, 0, 0.35);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_SECOND_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175831_, x, (y + 0.2), z, 10, 0, 0, 0, 20);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_THIRD_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123816_, x, (y + 0.2), z, 100, 0, 0, 0, 0.2);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 2, false, false));
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FOURTH_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, (y + 0.2), z, 10, 0, 0, 0, 0.3);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 3, false, false));
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FIFTH_ORDER_HEALING_CURSE_STONE.get()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x, (y + 0.2), z, 20, 0, 0, 0, 60);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 4, false, false));
		}
		// The first spawn has a 0.1 chance and both have 0.1 × 0.1 = 0.01. If world is not a
		// ServerLevel, neither spawns.
		if (Math.random() <= 0.1) {
			if (world instanceof ServerLevel _level) {
				// The position is the given point raised by 0.2 and turned into a BlockPos through
				// BlockPos.m_274561_. The null check covers a spawn call that returns nothing.
				Entity entityToSpawn = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0.2), z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// m_146922_, m_5618_ and m_5616_ all get 4 here and 6 for the second spawn,
					// and m_20334_ gets three zeros, so the two spawns differ only in that value.
					entityToSpawn.m_146922_(4);
					entityToSpawn.m_5618_(4);
					entityToSpawn.m_5616_(4);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			if (Math.random() <= 0.1) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0.2), z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(6);
						entityToSpawn.m_5618_(6);
						entityToSpawn.m_5616_(6);
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
	}
}
