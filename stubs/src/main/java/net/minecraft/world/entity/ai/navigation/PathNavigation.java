// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;

/** No path finding in the stand-in: only holds the node evaluator. */
public class PathNavigation {
	private final NodeEvaluator nodeEvaluator = new NodeEvaluator() {
	};

	/**
	 * Mob and level are ignored; Minecraft's navigation keeps both.
	 */
	public PathNavigation(Mob mob, Level level) {
	}

	public NodeEvaluator m_26575_() {
		return nodeEvaluator;
	}
}
