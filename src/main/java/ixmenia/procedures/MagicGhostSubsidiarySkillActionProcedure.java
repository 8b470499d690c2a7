/*
 * Runs only for a living entity that has MAGIC_GHOST. It swaps BACKUP_MAGIC_ENERGY for
 * MAGIC_ENERGY lasting 12000 ticks, then shows 30 particles one block above (x, y, z) and plays
 * the beacon power_select sound at volume 1 and pitch 2.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import javax.annotation.Nullable;

public class MagicGhostSubsidiarySkillActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z,
			@Nullable Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt7 && _livEnt7
				.m_21023_(MagicStoneModMobEffects.MAGIC_GHOST.get()) == true)) {
			// The removal is not guarded by m_5776_, so it runs on either side, while the new
			// effect below is added only where m_5776_ is false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get());
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGIC_ENERGY.get(), 12000, 0, false, false));
			// Particles are sent only through a ServerLevel, so on the client this step is
			// skipped.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123816_, x, (y + 1), z, 30, 0, 0, 0, 0.2);
			if (world instanceof Level _level) {
				// The server branch passes a null player to m_5594_, and the client branch plays
				// the same sound through m_7785_ with the same volume and pitch.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.VOICE, 1,
							2);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.VOICE, 1, 2, false);
				}
			}
		}
	}
}
