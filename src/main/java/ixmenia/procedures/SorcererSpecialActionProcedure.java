/*
 * Runs a randomized action for an entity at a given position. Three separate rolls (0.1, 0.03 and
 * 0.01) each do the following when they pass: call m_21011_ with the main hand, apply a
 * MobEffectInstance, play the "block.enchantment_table.use" sound, pass a ParticleTypes entry to
 * m_8767_, and possibly spawn up to two MAGIC_PARTICLE entities. Four more independent 0.1 rolls
 * then call m_5997_ on the entity with a unit vector along +z, +x, -z or -x. No state is kept
 * between calls, so each outcome depends only on Math.random.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModEntities;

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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SorcererSpecialActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The early return is needed because the four m_5997_ calls at the end use entity without
		// an instanceof check.
		if (entity == null)
			return;
		// The three tiers are rolled separately, so one call can pass several of them: the first
		// two together pass with a chance of 0.1 × 0.03 = 0.003.
		if (Math.random() < 0.1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 4, 4, (false), (false)));
			{
				// The sound plays only when world is a Level: m_5594_ with a null first argument
				// when m_5776_ is false, m_7785_ otherwise, each with 15 and 2 under
				// SoundSource.VOICE.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.VOICE, 15, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.VOICE, 15, 2, false);
					}
				}
			}
			// Only a ServerLevel gets this call, starting 0.2 above y with a zero offset, 10 and
			// 0.35.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, (y + 0.2), z, 10, 0, 0, 0, 0.35);
			// Spawn chances per call in this tier: 0.1 × 0.25 = 0.025 for the first MAGIC_PARTICLE
			// and 0.025 × 0.5 = 0.0125 for the second.
			if (Math.random() < 0.25) {
				{
					Entity _ent = null;
					// _ent stays null when world is not a ServerLevel or when m_262496_ returns
					// null, and the null check below then skips the setup calls.
					if (world instanceof ServerLevel _level)
						_ent = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0.5), z), MobSpawnType.MOB_SUMMONED);
					if (_ent != null) {
						// Each spawned entity gets 3 passed to m_146922_, m_5618_ and m_5616_, and
						// a zero vector passed to m_20334_.
						_ent.m_146922_(3);
						_ent.m_5618_(3);
						_ent.m_5616_(3);
						_ent.m_20334_(0, 0, 0);
					}
				}
				// The second spawn is nested under the same 0.25 roll, so it is never attempted
				// without the first.
				if (Math.random() < 0.5) {
					Entity _ent = null;
					if (world instanceof ServerLevel _level)
						_ent = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0.5), z), MobSpawnType.MOB_SUMMONED);
					if (_ent != null) {
						_ent.m_146922_(3);
						_ent.m_5618_(3);
						_ent.m_5616_(3);
						_ent.m_20334_(0, 0, 0);
					}
				}
			}
		}
		// Second tier: effect f_19605_ for 180 ticks at amplifier 1, a different particle type
		// with 20 as the last argument, and spawn chances of 0.03 × 0.25 = 0.0075 and 0.00375.
		if (Math.random() < 0.03) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 180, 1, (false), (false)));
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.VOICE, 15, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.VOICE, 15, 2, false);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175831_, x, (y + 0.2), z, 10, 0, 0, 0, 20);
			if (Math.random() < 0.25) {
				{
					Entity _ent = null;
					if (world instanceof ServerLevel _level)
						_ent = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0.5), z), MobSpawnType.MOB_SUMMONED);
					if (_ent != null) {
						_ent.m_146922_(3);
						_ent.m_5618_(3);
						_ent.m_5616_(3);
						_ent.m_20334_(0, 0, 0);
					}
				}
				if (Math.random() < 0.5) {
					Entity _ent = null;
					if (world instanceof ServerLevel _level)
						_ent = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0.5), z), MobSpawnType.MOB_SUMMONED);
					if (_ent != null) {
						_ent.m_146922_(3);
						_ent.m_5618_(3);
						_ent.m_5616_(3);
						_ent.m_20334_(0, 0, 0);
					}
				}
			}
		}
		// Third tier: the same effect as the second tier for 200 ticks at amplifier 2, and 100
		// instead of 10 passed to m_8767_. Its spawn chances are 0.0025 and 0.00125.
		if (Math.random() < 0.01) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2, (false), (false)));
			{
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.VOICE, 15, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.VOICE, 15, 2, false);
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123816_, x, (y + 0.2), z, 100, 0, 0, 0, 0.2);
			if (Math.random() < 0.25) {
				{
					Entity _ent = null;
					if (world instanceof ServerLevel _level)
						_ent = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0.5), z), MobSpawnType.MOB_SUMMONED);
					if (_ent != null) {
						_ent.m_146922_(3);
						_ent.m_5618_(3);
						_ent.m_5616_(3);
						_ent.m_20334_(0, 0, 0);
					}
				}
				if (Math.random() < 0.5) {
					Entity _ent = null;
					if (world instanceof ServerLevel _level)
						_ent = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 0.5), z), MobSpawnType.MOB_SUMMONED);
					if (_ent != null) {
						_ent.m_146922_(3);
						_ent.m_5618_(3);
						_ent.m_5616_(3);
						_ent.m_20334_(0, 0, 0);
					}
				}
			}
		}
		// The four rolls are independent, so zero to four m_5997_ calls can happen in one call.
		// None happens in 0.9^4 ≈ 65.6% of calls, and opposite vectors such as +z and -z can both
		// be applied.
		if (Math.random() < 0.1)
			entity.m_5997_(0, 0, 1);
		if (Math.random() < 0.1)
			entity.m_5997_(1, 0, 0);
		if (Math.random() < 0.1)
			entity.m_5997_(0, 0, -1);
		if (Math.random() < 0.1)
			entity.m_5997_(-1, 0, 0);
	}
}
