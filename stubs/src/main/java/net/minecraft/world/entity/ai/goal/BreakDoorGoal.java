// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.BreakDoorGoal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

/** Does nothing in the stand-in. */
public class BreakDoorGoal extends Goal {
	public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
