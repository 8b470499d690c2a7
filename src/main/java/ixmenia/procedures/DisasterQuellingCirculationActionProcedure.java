/*
 * Passes the seven other circulation effects from MagicStoneModMobEffects to m_21195_, then adds
 * DISASTER_QUELLING_CIRCULATION for 440 ticks. It then applies short-lived effects that get
 * stronger as m_21223_ falls. The amplifier of MAGICAL_BODY, or its absence, picks one of four
 * threshold ladders. Each rung the value reaches adds f_19600_ and f_19596_ at a higher amplifier,
 * and the lowest rung also rolls for a one-tick f_19601_. While COMBAT_STATE is present, a
 * per-tier random roll passes five MobEffects to m_21195_. A final 5% roll sends five particle
 * types around the given position when world is a ServerLevel. Nothing is kept between calls;
 * every decision is read again from the entity each time.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds one static procedure and has no fields, so separate calls share nothing through this
 * class.
 */
public class DisasterQuellingCirculationActionProcedure {
    /**
     * world and x, y, z are used only by the particle step at the end; all effect logic reads
     * entity alone.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity returns before anything else, including the particle roll, so nothing
        // happens for it at all.
        if (entity == null)
            return;
        // Each of the seven circulation effects other than DISASTER_QUELLING_CIRCULATION goes
        // through m_21195_ before the new one is added below, and a non-living entity skips all
        // seven. Unlike the additions, these calls carry no m_5776_ guard.
        if (entity instanceof LivingEntity _livingEntity26)
            _livingEntity26.m_21195_(MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get());
        if (entity instanceof LivingEntity _livingEntity29)
            _livingEntity29.m_21195_(MagicStoneModMobEffects.ANCIENT_CIRCULATION.get());
        if (entity instanceof LivingEntity _livingEntity32)
            _livingEntity32.m_21195_(MagicStoneModMobEffects.ORDER_CIRCULATION.get());
        if (entity instanceof LivingEntity _livingEntity35)
            _livingEntity35.m_21195_(MagicStoneModMobEffects.INFINITY_CIRCULATION.get());
        if (entity instanceof LivingEntity _livingEntity38)
            _livingEntity38.m_21195_(MagicStoneModMobEffects.ORIGIN_CIRCULATION.get());
        if (entity instanceof LivingEntity _livingEntity41)
            _livingEntity41.m_21195_(MagicStoneModMobEffects.FATE_CIRCULATION.get());
        if (entity instanceof LivingEntity _livingEntity44)
            _livingEntity44.m_21195_(MagicStoneModMobEffects.UNDYING_CIRCULATION.get());
        // MobEffectInstance takes the effect, a duration in ticks, an amplifier and two flags.
        // Here 440 ticks is 22 seconds at 20 ticks per second, amplifier 0 is level one, and both
        // flags are false. The !m_5776_() guard on the entity's m_9236_() is repeated before every
        // addition in this method.
        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
			_entity.m_7292_(
					new MobEffectInstance(MagicStoneModMobEffects.DISASTER_QUELLING_CIRCULATION.get(), 440, 0, false, false));
		}
        // Entities holding MAGICAL_BODY take this branch. The four ifs below each re-read its
        // amplifier and compare it with 0, 1, 2 and at least 3, so exactly one tier runs as long
        // as the amplifier stays the same between them. Every other entity, including non-living
        // ones, goes to the else branch.
        if (entity instanceof LivingEntity _livingEntity49 && _livingEntity49.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) {
            // m_21124_ is only reached after m_21023_ has confirmed the same effect. The 0
            // fallback would make an absent effect count as tier 0.
            if (((entity instanceof LivingEntity _livEnt
                    && _livEnt.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get()))
                            ? _livEnt.m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get())
                                    .m_19564_()
                            : 0) == 0) {
                // Tier 0 uses thresholds 16, 12, 8 and 4, quarter steps of 16. The ifs are not
                // chained with else, so a low value passes several rungs in order. For example,
                // with m_21223_ at 10, the <=16 and <=12 blocks both run: f_19600_ is added with
                // amplifier 1 then 2, and f_19596_ with 0 then 1, the higher ones last. The 20-
                // and 19-tick durations keep these effects short-lived unless this method runs
                // again.
                if (((entity instanceof LivingEntity _livingEntity50 ? _livingEntity50.m_21223_() : -1) <= 16)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 1, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 0, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity55 ? _livingEntity55.m_21223_() : -1) <= 12)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 2, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 1, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity62 ? _livingEntity62.m_21223_() : -1) <= 8)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 3, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 2, false, false));
                    }
                }
                // The bottom rung, at 4 or below, adds the highest amplifiers, 4 and 3. It is also
                // the only rung that rolls for f_19601_.
                if (((entity instanceof LivingEntity _livingEntity69 ? _livingEntity69.m_21223_() : -1) <= 4)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 4, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 3, false, false));
                    }
                    // Math.random() lies in [0, 1), so this passes on about one call in a
                    // thousand. f_19601_ is then added for a single tick with amplifier 0.
                    if (Math.random() < 0.001) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
                        }
                    }
                }
                // This needs COMBAT_STATE and a 1% roll per call. Because of the && order,
                // Math.random() is drawn only when COMBAT_STATE is present. It runs regardless of
                // the m_21223_ rungs above.
                if (entity instanceof LivingEntity _livingEntity80
                        && (_livingEntity80.m_21023_(MagicStoneModMobEffects.COMBAT_STATE.get()) && Math.random() < 0.01)) {
                    if (entity instanceof LivingEntity _livingEntity81)
                        _livingEntity81.m_21195_(MobEffects.f_19615_);
                    if (entity instanceof LivingEntity _livingEntity83)
                        _livingEntity83.m_21195_(MobEffects.f_19614_);
                    if (entity instanceof LivingEntity _livingEntity85)
                        _livingEntity85.m_21195_(MobEffects.f_19594_);
                    if (entity instanceof LivingEntity _livingEntity87)
                        _livingEntity87.m_21195_(MobEffects.f_19610_);
                    if (entity instanceof LivingEntity _livingEntity89)
                        _livingEntity89.m_21195_(MobEffects.f_19613_);
                }
            }
            // Tier 1 has the same structure, with thresholds 320, 240, 160 and 80. These are
            // twenty times tier 0's, so the rungs start at much higher values.
            if (((entity instanceof LivingEntity _livEnt
                    && _livEnt.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) ? _livEnt
                            .m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0) == 1) {
                // At 320 or below, the first rung adds f_19600_ at amplifier 1 and f_19596_ at 0,
                // the same pair that tier 0 gives at 16.
                if (((entity instanceof LivingEntity _livingEntity100 ? _livingEntity100.m_21223_() : -1) <= 320)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 1, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 0, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity105 ? _livingEntity105.m_21223_() : -1) <= 240)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 2, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 1, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity112 ? _livingEntity112.m_21223_() : -1) <= 160)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 3, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 2, false, false));
                    }
                }
                // The lowest tier 1 rung, 80, is a quarter of 320, matching the tier 0 ratio of 4
                // to 16.
                if (((entity instanceof LivingEntity _livingEntity119 ? _livingEntity119.m_21223_() : -1) <= 80)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 4, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 3, false, false));
                    }
                    // This is the rarest roll of the four tiers, 0.0002, or about 1 in 5000 calls.
                    // The one-tick f_19601_ here uses amplifier 1.
                    if (Math.random() < 0.0002) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
                        }
                    }
                }
                // The combat roll doubles to 2% in this tier. The chance rises by 0.01 per tier,
                // up to 4% at tier 3.
                if (entity instanceof LivingEntity _livingEntity130
                        && (_livingEntity130.m_21023_(MagicStoneModMobEffects.COMBAT_STATE.get())
                                && Math.random() < 0.02)) {
                    if (entity instanceof LivingEntity _livingEntity131)
                        _livingEntity131.m_21195_(MobEffects.f_19615_);
                    if (entity instanceof LivingEntity _livingEntity133)
                        _livingEntity133.m_21195_(MobEffects.f_19614_);
                    if (entity instanceof LivingEntity _livingEntity135)
                        _livingEntity135.m_21195_(MobEffects.f_19594_);
                    if (entity instanceof LivingEntity _livingEntity137)
                        _livingEntity137.m_21195_(MobEffects.f_19610_);
                    if (entity instanceof LivingEntity _livingEntity139)
                        _livingEntity139.m_21195_(MobEffects.f_19613_);
                }
            }
            // Tier 2 thresholds are 640, 480, 320 and 160, forty times tier 0's. Here 320 is the
            // second-lowest rung, while in tier 1 it was the highest.
            if (((entity instanceof LivingEntity _livEnt
                    && _livEnt.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) ? _livEnt
                            .m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0) == 2) {
                // At 640 or below, the first rung adds the same amplifier pair, 1 and 0, as every
                // other tier's first rung.
                if (((entity instanceof LivingEntity _livingEntity150 ? _livingEntity150.m_21223_() : -1) <= 640)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 1, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 0, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity155 ? _livingEntity155.m_21223_() : -1) <= 480)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 2, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 1, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity162 ? _livingEntity162.m_21223_() : -1) <= 320)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 3, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 2, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity169 ? _livingEntity169.m_21223_() : -1) <= 160)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 4, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 3, false, false));
                    }
                    // A 0.003 chance per call, three in a thousand, adds the one-tick f_19601_
                    // with amplifier 2.
                    if (Math.random() < 0.003) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 2, false, false));
                        }
                    }
                }
                // This is a 3% combat roll. The five MobEffects passed to m_21195_ are the same in
                // all tiers and in the else branch.
                if (entity instanceof LivingEntity _livingEntity180
                        && (_livingEntity180.m_21023_(MagicStoneModMobEffects.COMBAT_STATE.get())
                                && Math.random() < 0.03)) {
                    if (entity instanceof LivingEntity _livingEntity181)
                        _livingEntity181.m_21195_(MobEffects.f_19615_);
                    if (entity instanceof LivingEntity _livingEntity183)
                        _livingEntity183.m_21195_(MobEffects.f_19614_);
                    if (entity instanceof LivingEntity _livingEntity185)
                        _livingEntity185.m_21195_(MobEffects.f_19594_);
                    if (entity instanceof LivingEntity _livingEntity187)
                        _livingEntity187.m_21195_(MobEffects.f_19610_);
                    if (entity instanceof LivingEntity _livingEntity189)
                        _livingEntity189.m_21195_(MobEffects.f_19613_);
                }
            }
            // Using >= 3 rather than == 3 makes this tier the catch-all for every higher
            // MAGICAL_BODY amplifier.
            if (((entity instanceof LivingEntity _livEnt
                    && _livEnt.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) ? _livEnt
                            .m_21124_(MagicStoneModMobEffects.MAGICAL_BODY.get()).m_19564_() : 0) >= 3) {
                // The thresholds 819, 614, 410 and 205 are 819 times 1, 0.75, 0.5 and 0.25,
                // rounded to whole numbers. For example, 819 × 0.75 = 614.25 gives 614, and 819 ×
                // 0.25 = 204.75 gives 205.
                if (((entity instanceof LivingEntity _livingEntity200 ? _livingEntity200.m_21223_() : -1) <= 819)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 1, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 0, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity205 ? _livingEntity205.m_21223_() : -1) <= 614)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 2, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 1, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity212 ? _livingEntity212.m_21223_() : -1) <= 410)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 3, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 2, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity219 ? _livingEntity219.m_21223_() : -1) <= 205)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 4, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 3, false, false));
                    }
                    // A 0.004 chance per call applies here. Unlike tiers 0 to 2, where the
                    // amplifier equals the tier number, this one-tick f_19601_ uses amplifier 100.
                    if (Math.random() < 0.004) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 100, false, false));
                        }
                    }
                }
                // This is the highest combat roll, 4% per call, drawn only while COMBAT_STATE is
                // present.
                if (entity instanceof LivingEntity _livingEntity230
                        && (_livingEntity230.m_21023_(MagicStoneModMobEffects.COMBAT_STATE.get())
                                && Math.random() < 0.04)) {
                    if (entity instanceof LivingEntity _livingEntity231)
                        _livingEntity231.m_21195_(MobEffects.f_19615_);
                    if (entity instanceof LivingEntity _livingEntity233)
                        _livingEntity233.m_21195_(MobEffects.f_19614_);
                    if (entity instanceof LivingEntity _livingEntity235)
                        _livingEntity235.m_21195_(MobEffects.f_19594_);
                    if (entity instanceof LivingEntity _livingEntity237)
                        _livingEntity237.m_21195_(MobEffects.f_19610_);
                    if (entity instanceof LivingEntity _livingEntity239)
                        _livingEntity239.m_21195_(MobEffects.f_19613_);
                }
            }
        } else {
            // Whenever this is reached, the test holds. The outer if failed, so the entity is
            // either not living or lacks MAGICAL_BODY, which is exactly this negation. The body
            // then mirrors tier 0: thresholds 16 to 4, the 0.001 roll and the 1% combat roll.
            if (!(entity instanceof LivingEntity _livingEntity242
                    && _livingEntity242.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get()))) {
                // A non-living entity gets the -1 fallback, which passes every rung here. Each
                // addition inside is gated on LivingEntity again, though, so such an entity gets
                // no effects.
                if (((entity instanceof LivingEntity _livingEntity243 ? _livingEntity243.m_21223_() : -1) <= 16)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 1, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 0, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity248 ? _livingEntity248.m_21223_() : -1) <= 12)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 2, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 1, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity255 ? _livingEntity255.m_21223_() : -1) <= 8)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 3, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 2, false, false));
                    }
                }
                if (((entity instanceof LivingEntity _livingEntity262 ? _livingEntity262.m_21223_() : -1) <= 4)) {
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 4, false, false));
                    }
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 3, false, false));
                    }
                    if (Math.random() < 0.001) {
                        if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
                        }
                    }
                }
                // The 1% chance and the five MobEffects are the same as in tier 0, so an entity
                // without MAGICAL_BODY is treated like one at amplifier 0.
                if (entity instanceof LivingEntity _livingEntity273
                        && (_livingEntity273.m_21023_(MagicStoneModMobEffects.COMBAT_STATE.get())
                                && Math.random() < 0.01)) {
                    if (entity instanceof LivingEntity _livingEntity274)
                        _livingEntity274.m_21195_(MobEffects.f_19615_);
                    if (entity instanceof LivingEntity _livingEntity276)
                        _livingEntity276.m_21195_(MobEffects.f_19614_);
                    if (entity instanceof LivingEntity _livingEntity278)
                        _livingEntity278.m_21195_(MobEffects.f_19594_);
                    if (entity instanceof LivingEntity _livingEntity280)
                        _livingEntity280.m_21195_(MobEffects.f_19610_);
                    if (entity instanceof LivingEntity _livingEntity282)
                        _livingEntity282.m_21195_(MobEffects.f_19613_);
                }
            }
        }
        // This roll runs for every non-null entity, living or not and whichever branch ran,
        // passing about once per twenty calls.
        if (Math.random() < 0.05) {
            // Each of the five particle types is sent at x, y + 1, z with 1, 0.5, 0.5, 0.5. Only
            // the last argument varies: 0, 1, 1, 0.01 and 1, in order. A world that is not a
            // ServerLevel skips all five, while the effect calls above do not depend on world at
            // all.
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_123809_, x, y + 1, z, 1, 0.5, 0.5, 0.5, 0);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_175829_, x, y + 1, z, 1, 0.5, 0.5, 0.5, 1);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_175828_, x, y + 1, z, 1, 0.5, 0.5, 0.5, 1);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_175830_, x, y + 1, z, 1, 0.5, 0.5, 0.5, 0.01);
            if (world instanceof ServerLevel _level)
                _level.m_8767_(ParticleTypes.f_175831_, x, y + 1, z, 1, 0.5, 0.5, 0.5, 1);
        }
    }
}
