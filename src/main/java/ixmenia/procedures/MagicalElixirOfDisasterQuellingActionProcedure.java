/*
 * Switches a living entity to the disaster-quelling circulation. The seven other circulation
 * effects are removed at once, and a task is queued through MagicStoneMod.queueServerWork with 10.
 * That task sets the f_22281_ base value to 750 and applies DISASTER_QUELLING_CIRCULATION for 440
 * ticks at amplifier 0. It then plays the block.amethyst_cluster.step sound. On a ServerLevel it
 * also sends four particle bursts above the given point.
 */
package ixmenia.procedures;

import ixmenia.MagicStoneMod;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MagicalElixirOfDisasterQuellingActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every circulation effect except DISASTER_QUELLING_CIRCULATION is removed, so an existing
		// one survives until the queued task re-applies it.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ANCIENT_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ORDER_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.INFINITY_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ORIGIN_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.FATE_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.UNDYING_CIRCULATION.get());
		// The base of 750 sits between the ancient elixir's 600 and the abyssal elixir's 800. The
		// attribute is only set if the entity's attribute map has it.
		MagicStoneMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)) {
				_livEnt.m_21051_(Attributes.f_22281_).m_22100_(750);
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.DISASTER_QUELLING_CIRCULATION.get(), 440, 0, false, false));
				}
			}
			// When m_5776_ is false the sound goes through m_5594_ with a null first argument,
			// otherwise through m_7785_. Both use volume 2 and pitch 3 in SoundSource.PLAYERS.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.amethyst_cluster.step")), SoundSource.PLAYERS, 2, 3);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.amethyst_cluster.step")), SoundSource.PLAYERS, 2, 3, false);
				}
			}
			// Four bursts follow, all at y + 1 with zero spread, with counts of 10, 30, 10 and 10;
			// the last argument differs per type (10, 0.1, 50, 25).
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175829_, x, (y + 1), z, 10, 0, 0, 0, 10);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123816_, x, (y + 1), z, 30, 0, 0, 0, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175831_, x, (y + 1), z, 10, 0, 0, 0, 50);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, 10, 0, 0, 0, 25);
		});
	}
}
