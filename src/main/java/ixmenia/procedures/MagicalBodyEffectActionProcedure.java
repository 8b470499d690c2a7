/*
 * Keeps a MAGICAL_BODY effect going on a living entity and scales its bonuses by the effect's
 * current amplifier. The amplifier is read fresh before each of five tiers, and reads as 0 when
 * the effect is absent. The matching tier re-applies MAGICAL_BODY at that amplifier for 1200
 * ticks. Tiers 1 and up also add f_19606_ for 240 ticks and set the f_22276_ base value. A
 * non-living entity reads as 0 everywhere and is left untouched.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MagicalBodyEffectActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Tier 0: an absent effect also reads as 0, so this both starts the effect and refreshes a
		// level-0 one. Each tier writes back the same amplifier it tested for, so the later tier
		// tests still read 0 and none of them fires.
		if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())
				? _livEnt7.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_()
				: 0) == 0 && entity instanceof LivingEntity livingEntity) {
			if (!livingEntity.m_9236_().m_5776_()) {
				livingEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGICAL_BODY.get(), 1200, 0, false, false));
			}
		}
		// Tier 1 example: an amplifier of 1 refreshes MAGICAL_BODY at 1, gives f_19606_ at
		// amplifier 0 (one below the tier) and sets the base to 400. Tier 2 gives 800, and tiers 3
		// and above give 1024.
		if ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())
				? _livEnt13.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_()
				: 0) == 1) {
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGICAL_BODY.get(), 1200, 1, false, false));
				}
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 240, 0, false, false));
				}
			}
			// The base value is written on both sides, without the m_5776_ test that the effect
			// calls use, and only when the attribute map has f_22276_.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_(400);
			}
		}
		if ((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())
				? _livEnt23.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_()
				: 0) == 2) {
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGICAL_BODY.get(), 1200, 2, false, false));
				}
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 240, 1, false, false));
				}
			}
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_(800);
			}
		}
		if ((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())
				? _livEnt33.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_()
				: 0) == 3) {
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGICAL_BODY.get(), 1200, 3, false, false));
				}
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 240, 2, false, false));
				}
			}
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_(1024);
			}
		}
		// Every amplifier of 4 or more lands here and is passed on as 4, with f_19606_ at 3 and
		// the same 1024 base as tier 3.
		if ((entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())
				? _livEnt43.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_()
				: 0) >= 4) {
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGICAL_BODY.get(), 1200, 4, false, false));
				}
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 240, 3, false, false));
				}
			}
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)) {
				_livEnt.m_21051_(Attributes.f_22276_).m_22100_(1024);
			}
		}
	}
}
