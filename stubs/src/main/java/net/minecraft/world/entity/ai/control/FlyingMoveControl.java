// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.FlyingMoveControl (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class FlyingMoveControl extends MoveControl {
	/**
	 * maxTurn and hoversInPlace are ignored.
	 */
	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
	}

	@Override
	protected boolean flies() {
		return true;
	}
}
