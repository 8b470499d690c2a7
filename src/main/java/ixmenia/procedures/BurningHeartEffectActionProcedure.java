/*
 * Applies the per-call effects of BURNING_HEART to any LivingEntity that has it, except
 * StrangeCreatureEntity instances. First it does the work common to every level: a particle, fixed
 * attribute base values, four effect grants, two removals and, for players, two food-data calls.
 * It then reads the BURNING_HEART level in five tier blocks, where the level is m_19564_ of the
 * instance or 0 if m_21124_ returns null. Each tier sets the f_22281_ base value, renews
 * BURNING_HEART for 236 ticks and rolls for an extra one-tick effect plus a fire-hurt sound.
 * Higher levels raise the attribute value and lower that roll's chance.
 */
package ixmenia.procedures;

import ixmenia.entity.StrangeCreatureEntity;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class BurningHeartEffectActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// 如果实体不是StrangeCreatureEntity并且拥有指定药水效果，则执行以下内容
		if (!(entity instanceof StrangeCreatureEntity) && (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(MagicStoneModMobEffects.BURNING_HEART.get()) : false)) {
			// 如果是服务器级别的，向所有玩家发送粒子效果
			if (world instanceof ServerLevel _level) {
				// One f_123745_ particle is sent at y + 0.75, with a 0.5 spread on each axis and
				// speed 0.1.
				_level.m_8767_(ParticleTypes.f_123745_, x, y + 0.75, z, 1, 0.5, 0.5, 0.5, 0.1);
			}
			// 设置若干属性的基础值
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22279_))
				_livingEntity.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			// Like the write above, each base-value write happens only when m_22171_ finds the
			// attribute in the entity's map. Entities lacking it are skipped rather than having
			// m_21051_ called for it. These values are fixed and are written again on every call,
			// whatever the level.
			if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22288_))
				_livingEntity5.m_21051_(Attributes.f_22288_).m_22100_(1.5);
			if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity6.m_21051_(Attributes.f_22284_).m_22100_(100);
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22278_))
				_livingEntity7.m_21051_(Attributes.f_22278_).m_22100_(1);
			// ENTITY_REACH is a Forge attribute, so it is fetched from its registry object each
			// time instead of from Attributes.
			if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(ForgeMod.ENTITY_REACH.get()))
				_livingEntity9.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22100_(5);
			// The four grants last 240, 239, 238 and 237 ticks, one to four ticks longer than the
			// 236-tick BURNING_HEART renewal below. Their amplifiers are 0, 0, 2 and 3 whatever
			// the level, and each is skipped when m_5776_() is true.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(MobEffects.f_19611_, 240, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(MobEffects.f_19607_, 239, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(MobEffects.f_19598_, 238, 2, (false), (false)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(
						new MobEffectInstance(MobEffects.f_19606_, 237, 3, (false), (false)));
			// These two removals run after the grants above on every call, even when m_5776_() is
			// true and the grants were skipped.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19601_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
				// 设置食物饱食度为非常饱
			if (entity instanceof Player _player)
				_player.m_36324_().m_38705_(20);
			// The second food-data call passes 0.0F. Both calls apply to players only.
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_(0.0F);
			// 效果等级为0：属性基础值设为200，续上0级燃烧之心，25%几率额外施加瞬时效果并播放受火焰伤害音效
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()).m_19564_() : 0)) == 0) {
				// The f_22281_ base value follows 200 + 100 × level, giving 200 here, then 300,
				// 400 and 500, and 600 for level 4 and above. A negative level matches no tier, so
				// only the common work above runs.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
					_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(200);
				// Renews BURNING_HEART for 236 ticks at amplifier 0, the same as this tier's
				// level. The renewal is skipped when m_5776_() is true.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(MagicStoneModMobEffects.BURNING_HEART.get(), 236, 0, (false), (false)));
				// The chance of the extra effect and sound falls by 0.05 per level: 0.25 here,
				// then 0.2, 0.15 and 0.1, and 0.05 for level 4 and above.
				if (Math.random() < 0.25) {
					// The extra grant lasts one tick at amplifier 0 in every tier.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(MobEffects.f_19602_, 1, 0, (false), (false)));
					// The sound needs a Level. When m_5776_() is false it goes through m_5594_
					// with a null player at the BlockPos built from x, y and z; otherwise it goes
					// through m_7785_ at the raw coordinates with the last flag false. Both paths
					// look up entity.player.hurt_on_fire in the Forge sound registry and use the
					// PLAYERS source, volume 15 and pitch 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1, false);
						}
					}
				}
			}
			// 效果等级为1：属性基础值设为300，续上1级燃烧之心，20%几率额外施加瞬时效果并播放受火焰伤害音效
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()).m_19564_() : 0)) == 1) {
				// 300 = 200 + 100 × 1.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
					_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(300);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(MagicStoneModMobEffects.BURNING_HEART.get(), 236, 1, (false), (false)));
				// 0.2 per call, one call in 5 on average.
				if (Math.random() < 0.2) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(MobEffects.f_19602_, 1, 0, (false), (false)));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1, false);
						}
					}
				}
			}
			// 效果等级为2：属性基础值设为400，续上2级燃烧之心，15%几率额外施加瞬时效果并播放受火焰伤害音效
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()).m_19564_() : 0)) == 2) {
				// 400 = 200 + 100 × 2.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
					_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(400);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(MagicStoneModMobEffects.BURNING_HEART.get(), 236, 2, (false), (false)));
				// 0.15 per call, about one call in 7.
				if (Math.random() < 0.15) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(MobEffects.f_19602_, 1, 0, (false), (false)));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1, false);
						}
					}
				}
			}
			// 效果等级为3：属性基础值设为500，续上3级燃烧之心，10%几率额外施加瞬时效果并播放受火焰伤害音效
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()).m_19564_() : 0)) == 3) {
				// 500 = 200 + 100 × 3.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
					_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(500);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(MagicStoneModMobEffects.BURNING_HEART.get(), 236, 3, (false), (false)));
				if (Math.random() < 0.1) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(MobEffects.f_19602_, 1, 0, (false), (false)));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1, false);
						}
					}
				}
			}
			// 效果等级为4及以上：属性基础值设为600，续上4级燃烧之心，5%几率额外施加瞬时效果并播放受火焰伤害音效
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.BURNING_HEART.get()).m_19564_() : 0)) >= 4) {
				// Every level from 4 upward lands here and gets the same 600 base value and the
				// same 0.05 chance.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
					_livingEntity.m_21051_(Attributes.f_22281_).m_22100_(600);
				// The renewal uses amplifier 4, not the entity's own level. A level 6 entity is
				// therefore renewed with amplifier 4.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(MagicStoneModMobEffects.BURNING_HEART.get(), 236, 4, (false), (false)));
				// 0.05 per call, one call in 20 on average.
				if (Math.random() < 0.05) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(
								new MobEffectInstance(MobEffects.f_19602_, 1, 0, (false), (false)));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt_on_fire")), SoundSource.PLAYERS, 15, 1, false);
						}
					}
				}
			}
		}
	}
}
