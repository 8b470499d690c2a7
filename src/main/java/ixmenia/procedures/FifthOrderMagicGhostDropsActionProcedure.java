/*
 * Gives the fifth order magic ghost the fourth order ghost's drops by forwarding the level,
 * position and damage source unchanged.
 */
package ixmenia.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.LevelAccessor;

public class FifthOrderMagicGhostDropsActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource) {
		FourthOrderMagicGhostDropsActionProcedure.execute(world, x, y, z, damagesource);
	}
}
