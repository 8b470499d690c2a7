/*
 * When the entity holds the ORIGIN_IXMENIA_2 stone in its main hand, or failing that in its off
 * hand, this wears the given stack, puts it on cooldown, swings that hand, plays a sound with
 * particles, and then marks every other entity within 15 blocks. Each target gets two 60-tick
 * effects. Work queued through MagicStoneMod.queueServerWork plays a blast at tick 59 and deals
 * 99999 damage at tick 60. The two branches differ only in hand, sound, pitch and particle count.
 */
package ixmenia.procedures;

import ixmenia.MagicStoneMod;
import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class OriginMagicStone2ActionProcedure {
	/**
	 * x, y, z centre the sounds, particles and search box; only the held item is compared with the
	 * stone, while itemstack is the stack that gets worn and cooled down.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A non-living entity compares the empty stack, which never matches the stone in either
		// hand, so nothing happens.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.ORIGIN_IXMENIA_2.get()) {
			{
				ItemStack _ist = itemstack;
				// The wear call returns true when the stack breaks; the count then drops by one
				// and damage resets to zero, so a stack of three becomes two fresh items.
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 100);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				// The server side plays the sound to nearby players with nobody excluded, while
				// the client branch plays it only locally; volume is 1 and pitch 2.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.illusioner.cast_spell")), SoundSource.VOICE, 1,
							2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.illusioner.cast_spell")), SoundSource.VOICE, 1, 2, false);
				}
			}
			// Particles are only sent from a server level: 20 of them, one block above the point,
			// spread 1 per axis at speed 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123809_, x, y + 1, z, 20, 1, 1, 1, 1);
			// every entity in range except the user
			for (Entity entityiterator : world.m_45933_(entity,
					new AABB(x - (15), y - (15), z - (15), x + (15), y + (15), z + (15)))) {
				// Effects are added only on the server side; both last 60 ticks, the first at
				// amplifier 2 (level III), so the queued steps at 59 and 60 land as they end.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, 2, false, false));
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.ORIGIN_MAGIC_PARTICLE.get(), 60, 0, false, false));
				// One blast is queued per target, all at the caster's point: three targets give
				// three sounds and bursts together at tick 59, and no targets give none.
				MagicStoneMod.queueServerWork(59, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.firework_rocket.large_blast")), SoundSource.VOICE, 1, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.firework_rocket.large_blast")), SoundSource.VOICE,
									1, 2, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, x, y + 1, z, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x, y + 1, z, 20, 0, 0, 0, 1);
				});
				// The caster is both direct and causing entity of the damage, and the hit strikes
				// the target wherever it is when the delayed step runs.
				MagicStoneMod.queueServerWork(60, () -> entityiterator
						.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity, entity), 99999f));
			}
		} else if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.ORIGIN_IXMENIA_2.get()) {
			{
				// This branch is reached only when the main hand lacks the stone; it repeats the
				// main-hand steps with the off hand.
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 100);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The beacon sound at pitch 3, and 10 particles instead of 20 below, are this
					// branch's other differences.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.activate")), SoundSource.VOICE, 1, 3);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.activate")), SoundSource.VOICE, 1, 3, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123809_, x, y + 1, z, 10, 1, 1, 1, 1);
			// every entity in range except the user
			for (Entity entityiterator : world.m_45933_(entity,
					new AABB(x - (15), y - (15), z - (15), x + (15), y + (15), z + (15)))) {
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, 2, false, false));
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.ORIGIN_MAGIC_PARTICLE.get(), 60, 0, false, false));
				// As in the main-hand branch, each target adds one more blast at tick 59.
				MagicStoneMod.queueServerWork(59, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.firework_rocket.large_blast")), SoundSource.VOICE, 1, 2);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.firework_rocket.large_blast")), SoundSource.VOICE,
									1, 2, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, x, y + 1, z, 1, 0, 0, 0, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, x, y + 1, z, 20, 0, 0, 0, 1);
				});
				// The damage lands one tick after that target's blast.
				MagicStoneMod.queueServerWork(60, () -> entityiterator
						.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity, entity), 99999f));
			}
		}
	}
}
