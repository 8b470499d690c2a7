// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RangedAttackGoal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/** Calls performRangedAttack every interval ticks while the target is within range; moves toward it otherwise. Claims no flags, so it runs beside a melee goal. */
public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final double speed;
	private final int interval;
	private final float radius;
	private int attackTime;

	public RangedAttackGoal(RangedAttackMob rangedAttackMob, double speed, int interval, float radius) {
		this.rangedAttackMob = rangedAttackMob;
		this.mob = (Mob) rangedAttackMob;
		this.speed = speed;
		this.interval = interval;
		this.radius = radius;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		attackTime = interval;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			return;
		double d = mob.m_20280_(target);
		// No line-of-sight check here, unlike Minecraft, which fires only at a visible target.
		if (d > radius * radius) {
			mob.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speed);
		} else if (--attackTime <= 0) {
			attackTime = interval;
			rangedAttackMob.m_6504_(target, (float) Math.max(0.1, Math.min(1, Math.sqrt(d) / radius)));
		}
	}
}
