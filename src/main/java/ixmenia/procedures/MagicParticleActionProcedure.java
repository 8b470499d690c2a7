/*
 * Reacts to a damage event by granting effects to the source entity and dropping
 * MAGIC_PARTICLE_MATERIAL items at the given coordinates. The first half runs only when the source
 * entity carries MAGIC_GHOST. It grants three 12000-tick effects, then picks one of five tiers
 * from the current BACKUP_MAGIC_ENERGY level and applies that effect again at amplifier 0,
 * together with an f_19605_ effect whose length and amplifier depend on the tier. The second half
 * runs for every damage type except ixmenia:duration_timer. It may drop one item, and if
 * MAGICAL_BODY is present it grants f_19617_ and extra drops scaled by the MAGICAL_BODY level.
 * Effects are added only where m_5776_ of the entity's level is false, and items spawn only when
 * world is a ServerLevel.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MagicParticleActionProcedure {
    /**
     * Does nothing when either the damage source or the source entity is null. No target entity is
     * passed in, so x, y and z serve only as the spawn point for dropped items.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity sourceentity) {
        if (damagesource == null || sourceentity == null)
            return;
        // The MAGIC_GHOST branch is independent of the drop branch below, so an entity without it
        // still reaches the damage-type check.
        if (sourceentity instanceof LivingEntity _livEnt
                && _livEnt.m_21023_(MagicStoneModMobEffects.MAGIC_GHOST.get())) {
            // Each of the three grants lasts 12000 ticks at amplifier 0 with both boolean flags
            // false, and each repeats its own m_5776_ side check.
            if (sourceentity instanceof LivingEntity _livingEntity7
                    && !_livingEntity7.m_9236_().m_5776_())
                _livingEntity7.m_7292_(
                        new MobEffectInstance(MobEffects.f_19607_, 12000, 0, false, false));
            if (sourceentity instanceof LivingEntity _livingEntity8
                    && !_livingEntity8.m_9236_().m_5776_())
                _livingEntity8.m_7292_(
                        new MobEffectInstance(MobEffects.f_19611_, 12000, 0, false, false));
            if (sourceentity instanceof LivingEntity _livingEntity9
                    && !_livingEntity9.m_9236_().m_5776_())
                _livingEntity9.m_7292_(
                        new MobEffectInstance(MagicStoneModMobEffects.MAGIC_ENERGY.get(), 12000, 0, false, false));
            // Reads the BACKUP_MAGIC_ENERGY level through m_21124_ and m_19564_, falling back to 0
            // when m_21023_ is false, so an entity lacking the effect lands in this tier along
            // with one at level 0. The five tier checks are separate ifs that each re-read the
            // live level rather than a stored value, so a BACKUP_MAGIC_ENERGY grant made inside
            // one tier is what the later checks see.
            if ((sourceentity instanceof LivingEntity _livingEntity10
                    && _livingEntity10
                            .m_21023_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                            ? _livingEntity10
                                    .m_21124_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                                    .m_19564_()
                            : 0) == 0) {
                if (sourceentity instanceof LivingEntity _livingEntity15
                        && !_livingEntity15.m_9236_().m_5776_())
                    _livingEntity15.m_7292_(
                            new MobEffectInstance(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get(), 12000, 0, false, false));
                // Tier 0 gives f_19605_ for 40 ticks at amplifier 3, the weakest of the five
                // tiers.
                if (sourceentity instanceof LivingEntity _livingEntity16
                        && !_livingEntity16.m_9236_().m_5776_())
                    _livingEntity16.m_7292_(
                            new MobEffectInstance(MobEffects.f_19605_, 40, 3, false, false));
            }
            // Tier 1 gives f_19605_ for 40 ticks at amplifier 4.
            if ((sourceentity instanceof LivingEntity _livingEntity18
                    && _livingEntity18
                            .m_21023_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                            ? _livingEntity18
                                    .m_21124_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                                    .m_19564_()
                            : 0) == 1) {
                if (sourceentity instanceof LivingEntity _livingEntity23
                        && !_livingEntity23.m_9236_().m_5776_())
                    _livingEntity23.m_7292_(
                            new MobEffectInstance(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get(), 12000, 0, false, false));
                if (sourceentity instanceof LivingEntity _livingEntity24
                        && !_livingEntity24.m_9236_().m_5776_())
                    _livingEntity24.m_7292_(
                            new MobEffectInstance(MobEffects.f_19605_, 40, 4, false, false));
            }
            // Tier 2 repeats tier 1 exactly, and only tiers 3 and up lengthen the effect.
            if ((sourceentity instanceof LivingEntity _livingEntity26
                    && _livingEntity26
                            .m_21023_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                            ? _livingEntity26
                                    .m_21124_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                                    .m_19564_()
                            : 0) == 2) {
                if (sourceentity instanceof LivingEntity _livingEntity31
                        && !_livingEntity31.m_9236_().m_5776_())
                    _livingEntity31.m_7292_(
                            new MobEffectInstance(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get(), 12000, 0, false, false));
                if (sourceentity instanceof LivingEntity _livingEntity32
                        && !_livingEntity32.m_9236_().m_5776_())
                    _livingEntity32.m_7292_(
                            new MobEffectInstance(MobEffects.f_19605_, 40, 4, false, false));
            }
            if ((sourceentity instanceof LivingEntity _livingEntity34
                    && _livingEntity34
                            .m_21023_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                            ? _livingEntity34
                                    .m_21124_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                                    .m_19564_()
                            : 0) == 3) {
                // Tier 3 lengthens f_19605_ to 60 ticks, still at amplifier 4.
                if (sourceentity instanceof LivingEntity _livingEntity39
                        && !_livingEntity39.m_9236_().m_5776_())
                    _livingEntity39.m_7292_(
                            new MobEffectInstance(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get(), 12000, 0, false, false));
                if (sourceentity instanceof LivingEntity _livingEntity40
                        && !_livingEntity40.m_9236_().m_5776_())
                    _livingEntity40.m_7292_(
                            new MobEffectInstance(MobEffects.f_19605_, 60, 4, false, false));
            }
            // Every level from 4 upward shares this last tier: 80 ticks at amplifier 255.
            if ((sourceentity instanceof LivingEntity _livingEntity42
                    && _livingEntity42
                            .m_21023_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                            ? _livingEntity42
                                    .m_21124_(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get())
                                    .m_19564_()
                            : 0) >= 4) {
                if (sourceentity instanceof LivingEntity _livingEntity47
                        && !_livingEntity47.m_9236_().m_5776_())
                    _livingEntity47.m_7292_(
                            new MobEffectInstance(MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get(), 12000, 0, false, false));
                if (sourceentity instanceof LivingEntity _livingEntity48
                        && !_livingEntity48.m_9236_().m_5776_())
                    _livingEntity48.m_7292_(
                            new MobEffectInstance(MobEffects.f_19605_, 80, 255, false, false));
            }
        }
        // The whole drop section is skipped when the damage source matches the
        // ixmenia:duration_timer damage-type key, which is built from Registries.f_268580_ and the
        // parsed resource location on every call.
        if (!damagesource.m_276093_(ResourceKey
                .m_135785_(Registries.f_268580_, ResourceLocation
                        .parse("ixmenia:duration_timer")))) {
            // Base drop. Math.random is evaluated first, so the 50% roll is drawn even when world
            // is not a ServerLevel, in which case nothing spawns.
            if (Math.random() < 0.5 && world instanceof ServerLevel _level) {
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                        new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                // Each spawned item gets m_32010_(2) before being added with m_7967_, and the same
                // pair of calls follows every drop in this method.
                entityToSpawn.m_32010_(2);
                _level.m_7967_(entityToSpawn);
            }
            // Only MAGICAL_BODY holders get the tiered bonus below. Tiers 1 to 4 each add one
            // guaranteed item plus chance-based extras.
            if (sourceentity instanceof LivingEntity _livEnt
                    && _livEnt.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) {
                // Level 0, which includes a level that cannot be read, only grants f_19617_ for
                // 7200 ticks at amplifier 0 and adds no items. The side check is folded into the
                // same condition.
                if ((sourceentity instanceof LivingEntity _livingEntity58
                        && _livingEntity58
                                .m_21023_(
                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                        ? _livingEntity58
                                                .m_21124_(
                                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                                .m_19564_()
                                        : 0) == 0
                        && sourceentity instanceof LivingEntity _livingEntity66
                                && !_livingEntity66.m_9236_().m_5776_())
                    _livingEntity66.m_7292_(
                            new MobEffectInstance(MobEffects.f_19617_, 7200, 0, false, false));
                // Durations grow by 1200 ticks per level (7200 plus 1200 times the level), and the
                // amplifier equals the level, so level 1 gives 8400 ticks at amplifier 1.
                if ((sourceentity instanceof LivingEntity _livingEntity70
                        && _livingEntity70
                                .m_21023_(
                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                        ? _livingEntity70
                                                .m_21124_(
                                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                                .m_19564_()
                                        : 0) == 1) {
                    if (sourceentity instanceof LivingEntity _livingEntity78
                            && !_livingEntity78.m_9236_().m_5776_())
                        _livingEntity78.m_7292_(
                                new MobEffectInstance(MobEffects.f_19617_, 8400, 1, false, false));
                    // Guaranteed bonus item for this level, spawned only when world is a
                    // ServerLevel.
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                        entityToSpawn.m_32010_(2);
                        _level.m_7967_(entityToSpawn);
                    }
                    // The level 1 extra chance is 20%, so the expected count per call is 0.5 + 1 +
                    // 0.2 = 1.7 items.
                    if (Math.random() < 0.2 && world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                        entityToSpawn.m_32010_(2);
                        _level.m_7967_(entityToSpawn);
                    }
                }
                if ((sourceentity instanceof LivingEntity _livingEntity84
                        && _livingEntity84
                                .m_21023_(
                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                        ? _livingEntity84
                                                .m_21124_(
                                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                                .m_19564_()
                                        : 0) == 2) {
                    if (sourceentity instanceof LivingEntity _livingEntity92
                            && !_livingEntity92.m_9236_().m_5776_())
                        _livingEntity92.m_7292_(
                                new MobEffectInstance(MobEffects.f_19617_, 9600, 2, false, false));
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                        entityToSpawn.m_32010_(2);
                        _level.m_7967_(entityToSpawn);
                    }
                    // At level 2 the extra chance rises to 25%, for an expected 0.5 + 1 + 0.25 =
                    // 1.75 items.
                    if (Math.random() < 0.25 && world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                        entityToSpawn.m_32010_(2);
                        _level.m_7967_(entityToSpawn);
                    }
                }
                if ((sourceentity instanceof LivingEntity _livingEntity98
                        && _livingEntity98
                                .m_21023_(
                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                        ? _livingEntity98
                                                .m_21124_(
                                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                                .m_19564_()
                                        : 0) == 3) {
                    if (sourceentity instanceof LivingEntity _livingEntity106
                            && !_livingEntity106.m_9236_().m_5776_())
                        _livingEntity106.m_7292_(
                                new MobEffectInstance(MobEffects.f_19617_, 10800, 3, false, false));
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                        entityToSpawn.m_32010_(2);
                        _level.m_7967_(entityToSpawn);
                    }
                    // At level 3 the extra chance is 50%, giving 0.5 + 1 + 0.5 = 2 expected items
                    // per call.
                    if (Math.random() < 0.5 && world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                        entityToSpawn.m_32010_(2);
                        _level.m_7967_(entityToSpawn);
                    }
                }
                // Levels 4 and above are capped. 12000 ticks equals 7200 + 1200 × 4, and the
                // amplifier stays at 4 however high the level goes.
                if ((sourceentity instanceof LivingEntity _livingEntity112
                        && _livingEntity112
                                .m_21023_(
                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                        ? _livingEntity112
                                                .m_21124_(
                                                        MagicStoneModMobEffects.MAGICAL_BODY.get())
                                                .m_19564_()
                                        : 0) >= 4) {
                    if (sourceentity instanceof LivingEntity _livingEntity117
                            && !_livingEntity117.m_9236_().m_5776_())
                        _livingEntity117.m_7292_(
                                new MobEffectInstance(MobEffects.f_19617_, 12000, 4, false, false));
                    if (world instanceof ServerLevel _level) {
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                        entityToSpawn.m_32010_(2);
                        _level.m_7967_(entityToSpawn);
                    }
                    // These rolls are nested: a 75% chance of a second bonus item, and only inside
                    // it a 25% chance of a third. The third therefore has a 0.75 × 0.25 = 18.75%
                    // overall chance, and the expected total per call is 0.5 + 1 + 0.75 + 0.1875 =
                    // 2.4375 items.
                    if (Math.random() < 0.75) {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y,
                                    z,
                                    new ItemStack(
                                            MagicStoneModItems.MAGIC_PARTICLE_MATERIAL
                                                    .get()));
                            entityToSpawn.m_32010_(2);
                            _level.m_7967_(entityToSpawn);
                        }
                        if (Math.random() < 0.25 && world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
                                    new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
                            entityToSpawn.m_32010_(2);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                }
            }
        }
    }
}
