/*
 * Rolls random item drops at (x, y, z). They are added only when world is a ServerLevel. One of
 * two mutually exclusive tables is chosen first: a fragment table about 40% of the time, otherwise
 * a PURE_ENERGY table. Every drop is a new one-item ItemEntity, given m_32010_(10), then handed to
 * m_7967_, and without that call it never joins the level.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ThirdOrderSorcererDropsActionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        // With <= 0.4 this branch runs about 40% of the time. Inside it, SOUL, SPACE and ENERGY
        // fragments are rolled independently: each has a 0.5 chance of one item and, nested inside
        // that, a 0.25 chance of a second. That gives 0.125 for two of a kind and 0.625 items
        // expected per kind.
        if (Math.random() <= 0.4) {
            if (Math.random() < 0.5) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.SOUL_FRAGMENT.get()));
                    // Each drop gets this call before it is added. All seven spawn sites repeat
                    // the same value 10.
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                // Being nested, this roll happens only after the first item of this kind was
                // dropped.
                if (Math.random() < 0.25) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.SOUL_FRAGMENT.get()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
            if (Math.random() < 0.5) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.SPACE_FRAGMENT.get()));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                if (Math.random() < 0.25) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.SPACE_FRAGMENT.get()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
            if (Math.random() < 0.5) {
                if (world instanceof ServerLevel _level) {
                    ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.ENERGY_FRAGMENT.get()));
                    entityToSpawn.m_32010_(10);
                    _level.m_7967_(entityToSpawn);
                }
                if (Math.random() < 0.25) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.ENERGY_FRAGMENT.get()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (Math.random() < 0.5) {
            if (world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.PURE_ENERGY.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
            }
            // The rolls are nested 0.5, 0.25 and 0.1, so each extra item needs the previous ones.
            // Overall chances are about 0.3 for one, 0.075 for two and 0.0075 for three.
            if (Math.random() < 0.25) {
                {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.PURE_ENERGY.get()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
                // This third roll is reached only after the second PURE_ENERGY item was dropped.
                if (Math.random() < 0.1) {
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.PURE_ENERGY.get()));
                        entityToSpawn.m_32010_(10);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        }
    }
}
