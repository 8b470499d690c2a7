/*
 * When the Bane Mage is hurt, runs the sorcerers' shared reaction, SorcererSpecialActionProcedure,
 * with unchanged arguments.
 */
package ixmenia.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BaneMageHurtActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		SorcererSpecialActionProcedure.execute(world, x, y, z, entity);
	}
}
