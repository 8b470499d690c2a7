// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Targets the nearest living entity of its class within follow range (alive, not the mob, not an invulnerable player); keeps any living target in range. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private LivingEntity target;

	/**
	 * mustSee and mustReach are ignored in this stub; Minecraft's goal uses them to filter
	 * targets.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.targetType = targetType;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	private boolean valid(LivingEntity e) {
		double range = mob.getAttributeValue(Attributes.f_22277_);
		return e.m_6084_() && mob.m_20280_(e) <= range * range && !(e instanceof Player p && p.m_150110_().invulnerable);
	}

	@Override
	public boolean m_8036_() {
		target = null;
		for (Entity e : mob.m_9236_().getEntityList())
			if (targetType.isInstance(e) && e instanceof LivingEntity l && l != mob && valid(l) && (target == null || mob.m_20280_(l) < mob.m_20280_(target)))
				target = l;
		return target != null;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(target);
	}

	@Override
	public boolean m_8045_() {
		LivingEntity t = mob.m_5448_();
		return t != null && valid(t);
	}

	@Override
	public void stop() {
		mob.m_6710_(null);
	}
}
