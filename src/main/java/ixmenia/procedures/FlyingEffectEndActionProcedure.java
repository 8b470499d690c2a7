/*
 * Produces particles and two sounds at a position when a flying effect ends, looking each sound up
 * by its registry name. The particle step runs only on a ServerLevel, and each sound step runs
 * only on a Level. Each sound step picks one of two calls by the result of m_5776_(). Both sounds
 * use SoundSource.PLAYERS, the dragon flap with 15 and 2 and the elytra sound with 3 and 1.
 */
package ixmenia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FlyingEffectEndActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123796_, x, y + 0.5, z, 40, 0.1, 0.1, 0.1, 0.8);
		// When m_5776_() is false, the call gets a null first argument and a BlockPos built from
		// the doubles. Otherwise it gets the raw doubles and a trailing false.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.ender_dragon.flap")),
						SoundSource.PLAYERS, 15, 2);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.ender_dragon.flap")), SoundSource.PLAYERS, 15, 2, false);
			}
		}
		// The second sound repeats the same side split with smaller values, so the flap and the
		// elytra sound always play together.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("item.elytra.flying")), SoundSource.PLAYERS, 3, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("item.elytra.flying")), SoundSource.PLAYERS, 3, 1, false);
			}
		}
	}
}
