// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Targets the mob's last attacker (not of an ignored class, alive, not an invulnerable player). */
public class HurtByTargetGoal extends Goal {
	private final PathfinderMob mob;
	private final Class<?>[] ignored;
	private LivingEntity target;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... ignored) {
		this.mob = mob;
		this.ignored = ignored;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		return this;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = mob.getLastHurtByMob();
		if (attacker == null || attacker == mob.m_5448_() || attacker == mob || !attacker.m_6084_() || attacker instanceof Player p && p.m_150110_().invulnerable)
			return false;
		for (Class<?> c : ignored)
			if (c.isInstance(attacker))
				return false;
		return true;
	}

	@Override
	public void m_8056_() {
		target = mob.getLastHurtByMob();
		mob.m_6710_(target);
	}

	@Override
	public boolean m_8045_() {
		return target == mob.m_5448_() && target.m_6084_() && !(target instanceof Player p && p.m_150110_().invulnerable);
	}

	@Override
	public void stop() {
		if (mob.m_5448_() == target)
			mob.m_6710_(null);
	}
}
