/*
 * Turns one block position into a timed sequence through chained MagicStoneMod.queueServerWork
 * calls. Each queued lambda replaces the block at x, y, z with the next state
 * (SPATIAL_RIFT_BLOCK_1 to 4, then SPATIAL_RIFT, then Blocks.f_50016_) and plays a sound. Only
 * after that does it queue the next step, so the steps run strictly in order. The delays are 5 for
 * each of the first five steps and 80 for the last, giving cumulative delays of 5, 10, 15, 20, 25
 * and 105 from this call. The world and coordinates are captured once, so every step acts on the
 * same position.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class SpaceTearingShellsActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Only the first step is queued here; each lambda queues its successor, which is what
		// fixes the order of the steps.
		MagicStoneMod.queueServerWork(5, () -> {
			{
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				// The routine starts from the default state of the new block. It copies each
				// property of the block currently at _pos whose key, via m_61708_, names a
				// property on the new block. With no matching names, the default state is kept
				// unchanged.
				BlockState _bs = MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_1.get().m_49966_();
				BlockState _bso = world.m_8055_(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// The try block swallows any exception from m_61124_, so a value the new block
					// rejects leaves that property at its default instead of aborting the step.
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// m_7731_ is called with flag 3. The old state is read when the step runs, so a
				// block placed there by other code since the previous step is the one whose
				// properties are copied.
				world.m_7731_(_pos, _bs, 3);
			}
			// Plays "block.glass.break" under SoundSource.BLOCKS: m_5594_ with a null first
			// argument when m_5776_ is false, m_7785_ otherwise.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			// Second step, run 5 after the first and 10 after the original call, swaps in
			// SPATIAL_RIFT_BLOCK_2 using the same property-copy routine.
			MagicStoneMod.queueServerWork(5, () -> {
				{
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_2.get().m_49966_();
					BlockState _bso = world.m_8055_(_pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null)
							try {
								_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_pos, _bs, 3);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				// Third step, at a cumulative delay of 15, places SPATIAL_RIFT_BLOCK_3.
				MagicStoneMod.queueServerWork(5, () -> {
					{
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_3.get().m_49966_();
						BlockState _bso = world.m_8055_(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.m_7731_(_pos, _bs, 3);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1, false);
						}
					}
					// Fourth step, at a cumulative delay of 20, places SPATIAL_RIFT_BLOCK_4.
					MagicStoneMod.queueServerWork(5, () -> {
						{
							BlockPos _pos = BlockPos.m_274561_(x, y, z);
							BlockState _bs = MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_4.get().m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (_property != null && _bs.m_61143_(_property) != null)
									try {
										_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.m_7731_(_pos, _bs, 3);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1, false);
							}
						}
						// Fifth step, at a cumulative delay of 25, places SPATIAL_RIFT, which then
						// stays for the longest gap in the chain.
						MagicStoneMod.queueServerWork(5, () -> {
							{
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = MagicStoneModBlocks.SPATIAL_RIFT.get().m_49966_();
								BlockState _bso = world.m_8055_(_pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.m_7731_(_pos, _bs, 3);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.glass.break")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
							// The last step waits 80 (cumulative 105), sets the default state of
							// Blocks.f_50016_ and plays "block.enchantment_table.use" instead of
							// the glass sound; nothing is queued after it.
							MagicStoneMod.queueServerWork(80, () -> {
								{
									BlockPos _pos = BlockPos.m_274561_(x, y, z);
									BlockState _bs = Blocks.f_50016_.m_49966_();
									BlockState _bso = world.m_8055_(_pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (_property != null && _bs.m_61143_(_property) != null)
											try {
												_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.m_7731_(_pos, _bs, 3);
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1, false);
									}
								}
							});
						});
					});
				});
			});
		});
		// This call sits outside every lambda, so it runs during execute itself, and only for a
		// ServerLevel, with 0.5 on each axis.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123809_, x, y, z, 10, 0.5, 0.5, 0.5, 0.1);
	}
}
