/*
 * Shows a small impact at a hit position: an effect particle, a burst of ten particles, and the
 * elytra flying sound with values 1 and 4. It then has a chained chance of summoning up to three
 * MAGIC_PARTICLE entities one block above. The steps are independent of each other. Only the burst
 * and the spawns need a ServerLevel.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FourthOrderBasicImpactHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7106_(ParticleTypes.f_123747_, x, y + 1, z, 0, 0, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123789_, x, y + 0.2, z, 10, 0, 0, 0, 0.3);
		// When m_5776_() is false, the sound call gets a null first argument and a BlockPos.
		// Otherwise it gets the raw doubles.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("item.elytra.flying")), SoundSource.PLAYERS, 1, 4);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("item.elytra.flying")), SoundSource.PLAYERS, 1, 4, false);
			}
		}
		// Each later spawn sits inside the previous roll, giving chances of 0.4, 0.16 and 0.064.
		// The expected count is 0.4 + 0.16 + 0.064 = 0.624 entities.
		if (Math.random() <= 0.4) {
			if (world instanceof ServerLevel _level && (Object) (MagicStoneModEntities.MAGIC_PARTICLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z),
					MobSpawnType.MOB_SUMMONED) instanceof Entity _entityToSpawn) {
				_entityToSpawn.m_146922_(1);
				_entityToSpawn.m_5618_(1);
				_entityToSpawn.m_5616_(1);
				_entityToSpawn.m_20334_(0, 0, 0);
			}
			// The nested roll sits outside the ServerLevel test, so it is still made even when the
			// spawn above was skipped or returned null.
			if (Math.random() <= 0.4) {
				if (world instanceof ServerLevel _level && (Object) (MagicStoneModEntities.MAGIC_PARTICLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z),
						MobSpawnType.MOB_SUMMONED) instanceof Entity _entityToSpawn) {
					_entityToSpawn.m_146922_(1);
					_entityToSpawn.m_5618_(1);
					_entityToSpawn.m_5616_(1);
					_entityToSpawn.m_20334_(0, 0, 0);
				}
				if (Math.random() <= 0.4) {
					if (world instanceof ServerLevel _level && (Object) (MagicStoneModEntities.MAGIC_PARTICLE.get()).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z),
							MobSpawnType.MOB_SUMMONED) instanceof Entity _entityToSpawn) {
						_entityToSpawn.m_146922_(1);
						_entityToSpawn.m_5618_(1);
						_entityToSpawn.m_5616_(1);
						_entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
	}
}
