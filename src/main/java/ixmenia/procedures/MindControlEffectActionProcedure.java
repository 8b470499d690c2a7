/*
 * Runs for one entity under a mind-control effect. It emits a single f_123746_ particle above the
 * position, passes each qualifying Mob to its own m_6710_, and calls m_6915_ on players.
 */
package ixmenia.procedures;

import ixmenia.entity.BaneMageEntity;
import ixmenia.entity.StrangeCreatureEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MindControlEffectActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// One particle 2.4 above y, offsets 0.5, speed 0; no particle unless world is a
		// ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123746_, x, (y + 2.4), z, 1, 0.5, 0.5, 0.5, 0);
		// The two guards are independent. A Mob that is neither StrangeCreatureEntity nor
		// BaneMageEntity reaches m_6710_ twice with itself as the argument, and a Mob of only one
		// of those types still reaches it once through the other guard.
		if (!(entity instanceof StrangeCreatureEntity)) {
			if (entity instanceof Mob _entity && entity instanceof LivingEntity _ent)
				_entity.m_6710_(_ent);
		}
		if (!(entity instanceof BaneMageEntity)) {
			if (entity instanceof Mob _entity && entity instanceof LivingEntity _ent)
				_entity.m_6710_(_ent);
		}
		// Players get m_6915_, unaffected by the Mob branches above.
		if (entity instanceof Player) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
