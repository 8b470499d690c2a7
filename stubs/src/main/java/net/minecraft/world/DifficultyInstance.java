// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;

	/** Non-API constructor (MC also takes day time, chunk inhabited time and moon brightness). */
	public DifficultyInstance(Difficulty base) {
		this.base = base;
	}

	public Difficulty m_19048_() {
		return base;
	}
}
