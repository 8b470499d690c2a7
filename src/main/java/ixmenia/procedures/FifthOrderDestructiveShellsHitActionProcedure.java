/*
 * Sends 60 particles a block above the hit point. Only while the `f_46132_` game rule is true, it
 * also destroys the block at the hit position and plays a block-break sound there.
 */
package ixmenia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class FifthOrderDestructiveShellsHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, 60, 0, 0, 0, 20);
		// The rule is read from the level data's game rules. When it is false, only the particles
		// appear and the block stays.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
			// The false argument destroys the block without dropping it as an item.
			world.m_46961_(BlockPos.m_274561_(x, y, z), false);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Volume 15 widens how far the sound carries. The client branch plays the same
					// sound locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.wither.break_block")), SoundSource.BLOCKS, 15, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.wither.break_block")), SoundSource.BLOCKS, 15, 1, false);
				}
			}
		}
	}
}
