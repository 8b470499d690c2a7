/*
 * Grants a player a rare blessing on each call, with the odds and strength set by the level of the
 * player's MAGICAL_BODY effect. Each of five tier blocks reads the level fresh: it is the m_19564_
 * value of the instance that m_21124_ returns, or 0 when m_21124_ returns null, so a player
 * without the effect counts as level 0. Each tier makes two independent Math.random() rolls, and
 * both must pass. A passing tier then runs the same steps: an m_6756_ call with an amount scaled
 * to the tier, m_20095_, four effect removals, two effect grants and a particle burst. Null
 * entities and entities that are not players are ignored.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;
import ixmenia.init.MagicStoneModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BlessingEffectActionProcedure {
	/**
	 * The x, y and z arguments are used only to place the particles. The entity's own position is
	 * never read here.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A LivingEntity that is not a Player does nothing here, even if it carries MAGICAL_BODY.
		if (entity instanceof Player) {
			// 魔法之体等级为0：6%*6%几率触发祝福
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0)) == 0) {
				// Both rolls must pass, so the chance per call is 0.06 × 0.06 = 0.0036, about one
				// call in 278. A negative level matches none of the five tiers, so nothing happens
				// for it.
				if (Math.random() < 0.06) {
					if (Math.random() < 0.06) {
						// The amount passed to m_6756_ is 10 × (level + 1). That gives 10 here and
						// rises to 50 at level 4 and above.
						if (entity instanceof Player _player)
							_player.m_6756_(10);
						entity.m_20095_();
						// Every tier removes these same four effects, whatever the level.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19613_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19599_);
						// Both grants are skipped when the entity level's m_5776_() returns true.
						// This one-tick grant carries the matched level as its amplifier, which is
						// 0 here.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, (false), (false)));
						// 1200 ticks is one minute at the standard 20 ticks per second. This grant
						// uses amplifier 0 in every tier.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1200, 0, (false), (false)));
						// Particles are sent only when the world is a ServerLevel. The burst is 12
						// DREAMLAND_FLOWERS particles one block above y, with zero spread on each
						// axis and speed 0.3.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (MagicStoneModParticleTypes.DREAMLAND_FLOWERS.get()), x, (y + 1), z, 12, 0, 0, 0, 0.3);
					}
				}
			}
			// 魔法之体等级为1：7%*7%几率触发祝福
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0)) == 1) {
				// 0.07 × 0.07 = 0.0049 per call, about one call in 204.
				if (Math.random() < 0.07) {
					if (Math.random() < 0.07) {
						if (entity instanceof Player _player)
							_player.m_6756_(20);
						entity.m_20095_();
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19613_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19599_);
						// Amplifier 1 here matches this tier's level, as in every tier below 4.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, (false), (false)));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1200, 0, (false), (false)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (MagicStoneModParticleTypes.DREAMLAND_FLOWERS.get()), x, (y + 1), z, 12, 0, 0, 0, 0.3);
					}
				}
			}
			// 魔法之体等级为2：8%*8%几率触发祝福
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0)) == 2) {
				// 0.08 × 0.08 = 0.0064 per call, about one call in 156.
				if (Math.random() < 0.08) {
					if (Math.random() < 0.08) {
						if (entity instanceof Player _player)
							_player.m_6756_(30);
						entity.m_20095_();
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19613_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19599_);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 2, (false), (false)));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1200, 0, (false), (false)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (MagicStoneModParticleTypes.DREAMLAND_FLOWERS.get()), x, (y + 1), z, 12, 0, 0, 0, 0.3);
					}
				}
			}
			// 魔法之体等级为3：9%*9%几率触发祝福
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0)) == 3) {
				// 0.09 × 0.09 = 0.0081 per call, about one call in 123.
				if (Math.random() < 0.09) {
					if (Math.random() < 0.09) {
						if (entity instanceof Player _player)
							_player.m_6756_(40);
						entity.m_20095_();
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19613_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19599_);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 3, (false), (false)));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1200, 0, (false), (false)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (MagicStoneModParticleTypes.DREAMLAND_FLOWERS.get()), x, (y + 1), z, 12, 0, 0, 0, 0.3);
					}
				}
			}
			// 魔法之体等级为4及以上：10%*10%几率触发祝福
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()) : null) == null ? 0
					: (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0)) >= 4) {
				// This tier catches every level from 4 upward at a flat 0.1 × 0.1 = 0.01 per call,
				// so levels above 4 get no better odds.
				if (Math.random() < 0.1) {
					if (Math.random() < 0.1) {
						if (entity instanceof Player _player)
							_player.m_6756_(50);
						entity.m_20095_();
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_216964_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19610_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19613_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19599_);
						// The amplifier is fixed at 4 here rather than taken from the level. A
						// level 6 player therefore still receives amplifier 4.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 4, (false), (false)));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1200, 0, (false), (false)));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (MagicStoneModParticleTypes.DREAMLAND_FLOWERS.get()), x, (y + 1), z, 12, 0, 0, 0, 0.3);
					}
				}
			}
		}
	}
}
