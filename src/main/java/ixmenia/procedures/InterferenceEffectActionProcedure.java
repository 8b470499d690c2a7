/*
 * Pushes an entity sideways in random directions, with strength and frequency that grow with the
 * amplifier of its INTERFERENCE effect, then sends a particle two blocks above the position.
 * StrangeCreatureEntity and BaneMageEntity are skipped entirely. Each of five tiers (0, 1, 2, 3,
 * and 4 or more) reads the amplifier afresh. An entity that is not living or lacks the effect
 * reads as 0, so it still falls into the lowest tier. Each tier makes one gate draw, then four
 * independent 25 percent draws, one each for +z, +x, -z and -x, passed to m_5997_.
 */
package ixmenia.procedures;

import ixmenia.entity.BaneMageEntity;
import ixmenia.entity.StrangeCreatureEntity;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class InterferenceEffectActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof StrangeCreatureEntity) && !(entity instanceof BaneMageEntity)) {
			if (entity instanceof Player _player) {
				// Players get this m_6915_ call on every run, before any push is tried.
				_player.m_6915_();
			}
			// The gates rise 0.05, 0.1, 0.15, 0.2, 0.25 and the step sizes 0.3, 0.5, 0.75, 1, 1.25
			// across the tiers. The direction draws are independent, so several can fire in one
			// call. For tier 0 the chance of at least one push is 0.05 × (1 − 0.75^4) ≈ 0.034 per
			// call.
			if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MagicStoneModMobEffects.INTERFERENCE.get())) ? _livEnt2.m_21124_(MagicStoneModMobEffects.INTERFERENCE.get()).m_19564_() : 0) == 0) {
				if (Math.random() < 0.05) {
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, 0.3);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(0.3, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, -0.3);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(-0.3, 0, 0);
					}
				}
			}
			if (((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MagicStoneModMobEffects.INTERFERENCE.get())) ? _livEnt6.m_21124_(MagicStoneModMobEffects.INTERFERENCE.get()).m_19564_() : 0) == 1) {
				if (Math.random() < 0.1) {
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, 0.5);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(0.5, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, -0.5);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(-0.5, 0, 0);
					}
				}
			}
			if (((entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(MagicStoneModMobEffects.INTERFERENCE.get())) ? _livEnt10.m_21124_(MagicStoneModMobEffects.INTERFERENCE.get()).m_19564_() : 0) == 2) {
				if (Math.random() < 0.15) {
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, 0.75);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(0.75, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, -0.75);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(-0.75, 0, 0);
					}
				}
			}
			if (((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MagicStoneModMobEffects.INTERFERENCE.get())) ? _livEnt14.m_21124_(MagicStoneModMobEffects.INTERFERENCE.get()).m_19564_() : 0) == 3) {
				if (Math.random() < 0.2) {
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, 1);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(1, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, -1);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(-1, 0, 0);
					}
				}
			}
			// The >= sends any amplifier of 4 or more to the strongest tier. A value below 0
			// matches no tier, so no push happens.
			if (((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MagicStoneModMobEffects.INTERFERENCE.get())) ? _livEnt18.m_21124_(MagicStoneModMobEffects.INTERFERENCE.get()).m_19564_() : 0) >= 4) {
				if (Math.random() < 0.25) {
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, 1.25);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(1.25, 0, 0);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(0, 0, -1.25);
					}
					if (Math.random() < 0.25) {
						entity.m_5997_(-1.25, 0, 0);
					}
				}
			}
			// This runs for every entity not excluded above, whatever its tier, but only when
			// world is a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123792_, x, (y + 2), z, 1, 0.5, 0.5, 0.5, 0.2);
		}
	}
}
