// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean m_8036_();

	public boolean m_8045_() {
		return m_8036_();
	}

	public void m_8056_() {
	}

	public void stop() {
	}

	public void m_8037_() {
	}

	public void m_7021_(EnumSet<Flag> flags) {
		this.flags = EnumSet.copyOf(flags);
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
