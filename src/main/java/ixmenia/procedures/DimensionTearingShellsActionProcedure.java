/*
 * Turns the block at a given spot into a rift over five timed stages: four numbered rift blocks,
 * then the final rift block. Each stage runs as queued server work and queues the next stage. Each
 * stage builds the new block from the target's default state plus any same-named properties of
 * whatever block sits there at that moment, so properties are carried along the chain. Every swap
 * plays a glass-breaking sound, while two particle bursts are sent at once when the call is made
 * on a server level.
 */
package ixmenia.procedures;

import java.util.Map;

import ixmenia.MagicStoneMod;
import ixmenia.init.MagicStoneModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class DimensionTearingShellsActionProcedure {
	/**
	 * Returns at once: the block swaps happen later through the queue, while the particles are
	 * sent during this call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// 每隔 5 tick 依次将目标位置替换为下一阶段的空间撕裂方块，并沿用原方块的同名属性
		MagicStoneMod.queueServerWork(5, () -> {
			// 第一阶段：生成空间撕裂 1
			{
				// The double coordinates are floored to a block position, e.g. (3.7, 64.0, -0.2)
				// becomes (3, 64, -1), while the client-side sound below uses the raw doubles.
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _tgtBlockState = (MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_1.get()).m_49966_();
				// Read when the stage runs, not when execute was called, so a later stage sees the
				// block the previous stage placed.
				BlockState _srcBlockState = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> _entry : _srcBlockState.m_61148_().entrySet()) {
					// Properties are matched by name only. A source property that the target block
					// does not define yields null and is skipped. A value the target property
					// rejects throws, is caught, and leaves that property at its default.
					Property _prop = _tgtBlockState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_prop != null && _tgtBlockState.m_61143_(_prop) != null)
						try { _tgtBlockState = _tgtBlockState.m_61124_(_prop, (Comparable) _entry.getValue()); } catch (Exception e) {}
				}
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.m_7731_(_bp, _tgtBlockState, 3);
				if (world instanceof Level _level) {
					// On the server the sound is broadcast with no excluded player, and on a
					// client it is only played locally. Volume 15 and pitch 1 are the same for
					// every stage.
					if (!_level.m_5776_()) _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1);
					else _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1, false);
				}
			}

			// 第二阶段：生成空间撕裂 2
			MagicStoneMod.queueServerWork(5, () -> {
				// Queued from inside stage one, so it runs 5 ticks after that stage, 10 after the
				// call; stages three, four and five follow at 15, 20 and 25.
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _tgtBlockState = (MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_2.get()).m_49966_();
				BlockState _srcBlockState = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> _entry : _srcBlockState.m_61148_().entrySet()) {
					Property _prop = _tgtBlockState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
					if (_prop != null && _tgtBlockState.m_61143_(_prop) != null)
						try { _tgtBlockState = _tgtBlockState.m_61124_(_prop, (Comparable) _entry.getValue()); } catch (Exception e) {}
				}
				world.m_7731_(_bp, _tgtBlockState, 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1);
					else _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1, false);
				}

				// 第三阶段：生成空间撕裂 3
				MagicStoneMod.queueServerWork(5, () -> {
					BlockPos _bp3 = BlockPos.m_274561_(x, y, z);
					BlockState _tgtBlockState3 = (MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_3.get()).m_49966_();
					// The source here is the second rift block, so a property from the original
					// block survives only if every block along the way also defines it.
					BlockState _srcBlockState3 = world.m_8055_(_bp3);
					for (Map.Entry<Property<?>, Comparable<?>> _entry : _srcBlockState3.m_61148_().entrySet()) {
						Property _prop = _tgtBlockState3.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
						if (_prop != null && _tgtBlockState3.m_61143_(_prop) != null)
							try { _tgtBlockState3 = _tgtBlockState3.m_61124_(_prop, (Comparable) _entry.getValue()); } catch (Exception e) {}
					}
					world.m_7731_(_bp3, _tgtBlockState3, 3);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1);
						else _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1, false);
					}

					// 第四阶段：生成空间撕裂 4
					MagicStoneMod.queueServerWork(5, () -> {
						BlockPos _bp4 = BlockPos.m_274561_(x, y, z);
						BlockState _tgtBlockState4 = (MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_4.get()).m_49966_();
						BlockState _srcBlockState4 = world.m_8055_(_bp4);
						for (Map.Entry<Property<?>, Comparable<?>> _entry : _srcBlockState4.m_61148_().entrySet()) {
							Property _prop = _tgtBlockState4.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
							if (_prop != null && _tgtBlockState4.m_61143_(_prop) != null)
								try { _tgtBlockState4 = _tgtBlockState4.m_61124_(_prop, (Comparable) _entry.getValue()); } catch (Exception e) {}
						}
						world.m_7731_(_bp4, _tgtBlockState4, 3);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1);
							else _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1, false);
						}

						// 第五阶段：生成最终空间撕裂块
						MagicStoneMod.queueServerWork(5, () -> {
							BlockPos _bp5 = BlockPos.m_274561_(x, y, z);
							// The last stage places the plain rift, not a numbered one, and queues
							// nothing further.
							BlockState _tgtBlockState5 = (MagicStoneModBlocks.SPATIAL_RIFT.get()).m_49966_();
							BlockState _srcBlockState5 = world.m_8055_(_bp5);
							for (Map.Entry<Property<?>, Comparable<?>> _entry : _srcBlockState5.m_61148_().entrySet()) {
								Property _prop = _tgtBlockState5.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								if (_prop != null && _tgtBlockState5.m_61143_(_prop) != null)
									try { _tgtBlockState5 = _tgtBlockState5.m_61124_(_prop, (Comparable) _entry.getValue()); } catch (Exception e) {}
							}
							world.m_7731_(_bp5, _tgtBlockState5, 3);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1);
								else _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 15, 1, false);
							}
						});
					});
				});
			});
		});
		
		// 粒子反馈：立即在目标位置生成两种粒子
		if (world instanceof ServerLevel _level) {
			// Ten particles spread by 0.5 on each axis at speed 0.1; skipped when the world is not
			// a server level.
			_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 10, 0.5, 0.5, 0.5, 0.1);
		}
		if (world instanceof ServerLevel _level) {
			// A second particle type with the same count, spread and speed, sent right after the
			// first.
			_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 10, 0.5, 0.5, 0.5, 0.1);
		}
	}
}
