/*
 * Switches a living entity to the abyssal circulation. It first strips the seven other circulation
 * effects at once. It then queues a task through MagicStoneMod.queueServerWork with 10. That task
 * sets the f_22281_ base value to 800 and applies ABYSSAL_ENERGY_CIRCULATION for 1200 ticks at
 * amplifier 0. On a ServerLevel the task also spawns a lightning bolt and two particle bursts at
 * the given point.
 */
package ixmenia.procedures;

import ixmenia.MagicStoneMod;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class MagicalElixirOfAbyssActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// ABYSSAL_ENERGY_CIRCULATION is the only circulation effect not removed here, so an
		// existing one stays until the queued task re-applies it.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ANCIENT_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ORDER_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.INFINITY_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.ORIGIN_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.DISASTER_QUELLING_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.FATE_CIRCULATION.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MagicStoneModMobEffects.UNDYING_CIRCULATION.get());
		// The task captures world, x, y, z and entity as they are now, so the effects and visuals
		// land at the point passed to execute.
		MagicStoneMod.queueServerWork(10, () -> {
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)) {
				_livEnt.m_21051_(Attributes.f_22281_).m_22100_(800);
			}
			if (entity instanceof LivingEntity livingEntity) {
				if (!livingEntity.m_9236_().m_5776_()) {
					livingEntity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get(), 1200, 0, false, false));
				}
			}
			if (world instanceof ServerLevel _level) {
				// The bolt is placed at the block containing x, y, z, and m_20874_ is called with
				// true before the bolt is added to the level.
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			// Both bursts are centred at y + 1, one block above the given point, with 20 particles
			// each; only the first is spread out (0.5, 1, 0.5).
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x, (y + 1), z, 20, 0.5, 1, 0.5, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, (y + 1), z, 20, 0, 0, 0, 0.2);
		});
	}
}
