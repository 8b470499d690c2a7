/*
 * Gives the Wicked Disciple the fifth order sorcerer's drop table by forwarding the level and
 * position unchanged.
 */
package ixmenia.procedures;

import net.minecraft.world.level.LevelAccessor;

public class WickedDiscipleDropsActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		FifthOrderSorcererDropsActionProcedure.execute(world, x, y, z);
	}
}
