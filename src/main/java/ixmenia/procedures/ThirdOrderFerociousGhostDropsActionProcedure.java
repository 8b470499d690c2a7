/*
 * Rolls death drops for a ghost at the given point. Three independent rolls each spawn one item
 * entity: MAGIC_SHARD at 70%, SOUL_FRAGMENT at 60% and MAGIC_CRYSTALLIZATION at 70%. A death gives
 * 0 to 3 items, 2.0 on average.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ThirdOrderFerociousGhostDropsActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource) {
		// A missing damage source means no drops at all.
		if (damagesource == null)
			return;
		// no drops when the death was caused by the duration timer damage
		if (!damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.parse("ixmenia:duration_timer")))) {
			// The rolls run on either side, but items are made only on a ServerLevel. A pickup
			// delay of 5 stops them being collected the moment they appear.
			if (Math.random() < 0.7) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_SHARD.get()));
					entityToSpawn.m_32010_(5);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.6) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.SOUL_FRAGMENT.get()));
					entityToSpawn.m_32010_(5);
					_level.m_7967_(entityToSpawn);
				}
			}
			if (Math.random() < 0.7) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_CRYSTALLIZATION.get()));
					entityToSpawn.m_32010_(5);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
