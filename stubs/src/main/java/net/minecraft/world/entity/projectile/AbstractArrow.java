// Stand-in for Minecraft's net.minecraft.world.entity.projectile.AbstractArrow (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean crit;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1, shooter.m_20189_(), level);
		this.m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36762_(boolean crit) {
		this.crit = crit;
	}

	/** Flies along its motion: the first living entity (not the owner) or non-air block on the way is hit; gravity unless no-gravity. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_ || m_213877_())
			return;
		Level level = m_9236_();
		Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_());
		Vec3 motion = m_20184_();
		Vec3 to = from.m_82549_(motion);
		// Motion keeps its speed apart from gravity, where Minecraft also applies air or water
		// drag each tick; any non-air block met at 0.1-long samples counts as solid, with no
		// collision shapes.
		int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.1));
		double blockT = 2;
		BlockPos blockPos = null;
		for (int i = 1; i <= steps && blockPos == null; i++) {
			Vec3 p = from.m_82549_(motion.m_82490_((double) i / steps));
			BlockPos bp = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			if (!level.m_8055_(bp).m_60795_()) {
				blockPos = bp;
				blockT = (double) (i - 1) / steps;
			}
		}
		Entity target = null;
		double entityT = blockT;
		for (Entity e : level.getEntityList()) {
			if (e instanceof LivingEntity && e != m_19749_() && e.m_6084_()) {
				double t = e.m_20191_().clip(from, to);
				if (t >= 0 && t <= entityT) {
					entityT = t;
					target = e;
				}
			}
		}
		if (target != null) {
			moveTo(from.m_82549_(motion.m_82490_(entityT)));
			m_5790_(new EntityHitResult(target));
		} else if (blockPos != null) {
			Vec3 p = from.m_82549_(motion.m_82490_(blockT));
			moveTo(p);
			m_8060_(new BlockHitResult(p, blockPos));
		} else {
			moveTo(to);
			if (!m_20068_())
				m_20256_(motion.m_82520_(0, -0.05, 0));
		}
	}

	private void moveTo(Vec3 p) {
		m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
	}

	/** Hurts the hit entity by ceil(speed as a float × base damage) as arrow damage from the owner, then the arrow is gone. */
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Vec3 motion = m_20184_();
		// The crit flag never adds damage here, unlike Minecraft's random crit bonus, and the
		// arrow is removed even when the hit fails, where Minecraft bounces it back.
		int damage = (int) Math.ceil(Math.min((float) motion.m_82553_() * baseDamage, Integer.MAX_VALUE));
		if (m_6060_())
			target.m_20254_(5);
		if (target.m_6469_(m_9236_().m_269111_().arrow(this, m_19749_()), damage) && target instanceof LivingEntity living) {
			Vec3 push = motion.m_82542_(1, 0, 1).m_82541_().m_82490_(knockback * 0.6);
			if (knockback > 0 && push.m_82556_() > 0)
				living.m_20256_(living.m_20184_().m_82520_(push.f_82479_, 0.1, push.f_82481_));
			m_7761_(living);
		}
		m_146870_();
	}

	/** Stuck in the block: no further movement. */
	protected void m_8060_(BlockHitResult result) {
		f_36703_ = true;
		m_20256_(Vec3.f_82478_);
	}

	protected void m_7761_(LivingEntity target) {
	}
}
