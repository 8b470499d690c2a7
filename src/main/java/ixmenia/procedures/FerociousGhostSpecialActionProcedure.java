/*
 * On each call, each of the four unit horizontal pushes has its own 5% chance. Two opposite pushes
 * can fire together and cancel out.
 */
package ixmenia.procedures;

import net.minecraft.world.entity.Entity;

public class FerociousGhostSpecialActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.05) {
			entity.m_5997_(-1, 0, 0);
		}
		if (Math.random() < 0.05) {
			entity.m_5997_(1, 0, 0);
		}
		if (Math.random() < 0.05) {
			entity.m_5997_(0, 0, 1);
		}
		if (Math.random() < 0.05) {
			entity.m_5997_(0, 0, -1);
		}
	}
}
