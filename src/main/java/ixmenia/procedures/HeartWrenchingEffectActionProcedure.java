/*
 * Runs one pass of the heart-wrenching effect on an entity. Players get m_6915_ called. Unless the
 * entity is a StrangeCreatureEntity or ReplicaWickedDiscipleEntity, it then receives three short
 * effects, a chance of heart_wrenching damage tiered by the HEART_WRENCHING_EFFECT amplifier, one
 * particle and sometimes a heartbeat sound. The amplifier is reread before each tier test. The
 * particle needs a ServerLevel, while the sound works with any Level.
 */
package ixmenia.procedures;

import ixmenia.entity.ReplicaWickedDiscipleEntity;
import ixmenia.entity.StrangeCreatureEntity;
import ixmenia.init.MagicStoneModMobEffects;
import ixmenia.init.MagicStoneModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HeartWrenchingEffectActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Close whatever container the player has open
		if (entity instanceof Player && entity instanceof Player _player) {
			_player.m_6915_();
		}
		// Both excluded types skip everything below, including the particle and the sound; the
		// player step above still runs for any player.
		if (!(entity instanceof StrangeCreatureEntity) && !(entity instanceof ReplicaWickedDiscipleEntity)) {
			// Each of the three effects lasts 40 ticks and is added only when m_9236_().m_5776_()
			// is false; f_19597_ and f_19613_ use amplifier 4 and f_19610_ uses amplifier 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 4, false, false));
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false));
			}
			// Damage chance and amount grow with the effect's amplifier
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()) ? _livEnt.m_21124_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()).m_19564_() : 0) == 0) {
				// An entity that is not living or lacks HEART_WRENCHING_EFFECT reads as amplifier
				// 0 and lands in this tier; the nested rolls give 0.5 × 0.2 = 0.1 chance of 2
				// damage, an expected 0.2 per call.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.2) {
						// The damage type comes from the key ixmenia:heart_wrenching in the
						// world's registry access; every tier builds this same source and differs
						// only in chance and amount.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("ixmenia:heart_wrenching")))), 2);
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()) ? _livEnt.m_21124_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()).m_19564_() : 0) == 1) {
				// At amplifier 1 the chance is 0.5 × 0.25 = 0.125 of 4 damage, an expected 0.5 per
				// call.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.25) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("ixmenia:heart_wrenching")))), 4);
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()) ? _livEnt.m_21124_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()).m_19564_() : 0) == 2) {
				// At amplifier 2 the chance is 0.5 × 0.3 = 0.15 of 8 damage, an expected 1.2.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.3) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("ixmenia:heart_wrenching")))), 8);
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()) ? _livEnt.m_21124_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()).m_19564_() : 0) == 3) {
				// At amplifier 3 the chance is 0.5 × 0.35 = 0.175 of 16 damage, an expected 2.8.
				if (Math.random() < 0.5) {
					if (Math.random() < 0.35) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("ixmenia:heart_wrenching")))), 16);
					}
				}
			}
			// Every amplifier of 4 or more shares this top tier, with 0.5 × 0.4 = 0.2 chance of 32
			// damage, an expected 6.4; damage doubles from tier to tier while the inner chance
			// grows by 0.05.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()) ? _livEnt.m_21124_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()).m_19564_() : 0) >= 4) {
				if (Math.random() < 0.5) {
					if (Math.random() < 0.4) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("ixmenia:heart_wrenching")))), 32);
					}
				}
			}
			// Sends one HEART_WRENCHING_PARTICLE, cast to SimpleParticleType, 2.4 above the given
			// y, and only on a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (MagicStoneModParticleTypes.HEART_WRENCHING_PARTICLE.get()), x, y + 2.4, z, 1, 0.5, 0.5, 0.5, 0);
			// The sound runs on 0.1 of calls and is fetched from ForgeRegistries.SOUND_EVENTS by
			// the key entity.warden.heartbeat. When m_5776_() is false it goes through m_5594_
			// with a null first argument, and otherwise through m_7785_, both with
			// SoundSource.VOICE and the values 15 and 2.
			if (Math.random() < 0.1) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.warden.heartbeat")), SoundSource.VOICE, 15, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.warden.heartbeat")), SoundSource.VOICE, 15, 2, false);
					}
				}
			}
		}
	}
}
