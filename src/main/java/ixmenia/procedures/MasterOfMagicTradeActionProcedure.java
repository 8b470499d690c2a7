/*
 * Runs this trader's trade action by forwarding every argument unchanged to
 * FirstOrderMagicGhostTradeActionProcedure, so the two trades behave alike.
 */
package ixmenia.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MasterOfMagicTradeActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		FirstOrderMagicGhostTradeActionProcedure.execute(world, x, y, z, entity, itemstack);
	}
}
