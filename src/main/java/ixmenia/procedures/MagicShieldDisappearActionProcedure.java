/*
 * Randomly summons MAGIC_PARTICLE entities at the block containing x, y, z: one with a 25% chance,
 * and only then a second with a further 15% chance. Two entities therefore appear 0.25 × 0.15 =
 * 3.75% of the time. Nothing spawns unless world is a ServerLevel.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class MagicShieldDisappearActionProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z) {
        if (Math.random() < 0.25) {
            if (world instanceof ServerLevel _level) {
                Entity entityToSpawn = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z),
                        MobSpawnType.MOB_SUMMONED);
                // m_262496_ may return null, in which case the setup is skipped. Otherwise
                // m_146922_, m_5618_ and m_5616_ all receive 3, and m_20334_ receives zeroes.
                if (entityToSpawn != null) {
                    entityToSpawn.m_146922_(3);
                    entityToSpawn.m_5618_(3);
                    entityToSpawn.m_5616_(3);
                    entityToSpawn.m_20334_(0, 0, 0);
                }
            }
            // This roll happens only inside the first 25% branch and does not depend on whether
            // the first spawn succeeded.
            if (Math.random() < 0.15) {
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z),
                            MobSpawnType.MOB_SUMMONED);
                    if (entityToSpawn != null) {
                        // The second entity gets 6 instead of 3 in the same three setters.
                        entityToSpawn.m_146922_(6);
                        entityToSpawn.m_5618_(6);
                        entityToSpawn.m_5616_(6);
                        entityToSpawn.m_20334_(0, 0, 0);
                    }
                }
            }
        }
    }
}
