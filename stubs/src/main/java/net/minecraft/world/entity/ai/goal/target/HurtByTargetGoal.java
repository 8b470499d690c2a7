// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Targets the mob's last attacker once per hurt (not of an ignored class, alive, not an invulnerable player); keeps any living target. */
public class HurtByTargetGoal extends Goal {
	private final PathfinderMob mob;
	private final Class<?>[] ignored;
	private int timestamp = -1;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) {
		this.mob = mob;
		this.ignored = ignored;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	/**
	 * Stores nothing; Minecraft makes nearby same-kind mobs target the attacker too.
	 */
	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		return this;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = mob.getLastHurtByMob();
		if (attacker == null || mob.getLastHurtByMobTimestamp() == timestamp || attacker == mob || !valid(attacker))
			return false;
		for (Class<?> c : ignored)
			if (c.isInstance(attacker))
				return false;
		return true;
	}

	private static boolean valid(LivingEntity target) {
		return target.m_6084_() && !(target instanceof Player p && p.m_150110_().invulnerable);
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(mob.getLastHurtByMob());
		timestamp = mob.getLastHurtByMobTimestamp();
	}

	@Override
	public boolean m_8045_() {
		return mob.m_5448_() != null && valid(mob.m_5448_());
	}

	@Override
	public void stop() {
		mob.m_6710_(null);
	}
}
