/*
 * Spawns loot at a position on a server level: one draft item on every call and, with a 60%
 * chance, a note item as well. On a client-side level nothing spawns.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ApprenticeOfTheSorcererDropsActionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (world instanceof ServerLevel _level) {
            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_DRAFT.get()));
            // A 2-tick pickup delay stops the stack from being collected on the tick it spawns.
            entityToSpawn.m_32010_(2);
            _level.m_7967_(entityToSpawn);
        }
        if (Math.random() < 0.6) {
            if (world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_NOTE.get()));
                entityToSpawn.m_32010_(2);
                _level.m_7967_(entityToSpawn);
            }
        }
    }
}
