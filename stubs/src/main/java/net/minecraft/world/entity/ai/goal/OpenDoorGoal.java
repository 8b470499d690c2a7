// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.OpenDoorGoal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Does nothing in the stand-in. */
public class OpenDoorGoal extends Goal {
	public OpenDoorGoal(Mob mob, boolean closeDoor) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
