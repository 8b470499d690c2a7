// Stand-in for Minecraft's net.minecraft.world.level.pathfinder.NodeEvaluator (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	protected boolean canOpenDoors;

	public void m_77355_(boolean canOpenDoors) {
		this.canOpenDoors = canOpenDoors;
	}
}
