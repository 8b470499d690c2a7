// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.RemoveBlockGoal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/** Every 20 ticks looks for the nearest block of its kind (24 blocks around, verticalRange up and down); goes there and breaks it (needs mobGriefing). */
public class RemoveBlockGoal extends Goal {
	private final Block block;
	private final PathfinderMob mob;
	private final double speed;
	private final int verticalRange;
	private BlockPos pos;
	private int nextSearch;

	public RemoveBlockGoal(Block block, PathfinderMob mob, double speed, int verticalRange) {
		this.block = block;
		this.mob = mob;
		this.speed = speed;
		this.verticalRange = verticalRange;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		Level level = mob.m_9236_();
		if (nextSearch-- > 0 || !level.m_6106_().m_5470_().m_46207_(GameRules.f_46132_))
			return false;
		// Retries every 20 ticks even after a failed search; Minecraft waits a longer, random
		// delay then.
		nextSearch = 20;
		BlockPos at = BlockPos.m_274561_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_());
		pos = null;
		double best = Double.MAX_VALUE;
		for (int dx = -24; dx <= 24; dx++)
			for (int dy = -verticalRange; dy <= verticalRange; dy++)
				for (int dz = -24; dz <= 24; dz++) {
					BlockPos p = new BlockPos(at.m_123341_() + dx, at.m_123342_() + dy, at.m_123343_() + dz);
					double d = dx * dx + dy * dy + dz * dz;
					if (d < best && level.m_8055_(p).m_60734_() == block) {
						best = d;
						pos = p;
					}
				}
		return pos != null;
	}

	@Override
	public boolean m_8045_() {
		return mob.m_9236_().m_8055_(pos).m_60734_() == block;
	}

	@Override
	public void m_8037_() {
		double x = pos.m_123341_() + 0.5, y = pos.m_123342_() + 1, z = pos.m_123343_() + 0.5;
		double dx = mob.m_20185_() - x, dy = mob.m_20186_() - y, dz = mob.m_20189_() - z;
		// Breaks the block at once on arrival; Minecraft plays a breaking effect for about 60
		// ticks first.
		if (dx * dx + dy * dy + dz * dz <= 2.25)
			mob.m_9236_().m_46961_(pos, false);
		else
			mob.m_21566_().m_6849_(x, y, z, speed);
	}
}
