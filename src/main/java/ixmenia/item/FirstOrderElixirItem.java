/*
 * Defines a drinkable item whose m_5922_ override runs FirstOrderElixirActionProcedure at the
 * entity's position after the base handling has produced its stack. The procedure gets no access
 * to the returned stack.
 */
package ixmenia.item;

import ixmenia.procedures.FirstOrderElixirActionProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class FirstOrderElixirItem extends Item {
	public FirstOrderElixirItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41489_(new FoodProperties.Builder().m_38760_(20).m_38758_(1f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// Every stack of this item uses the drink animation, whatever its contents.
		return UseAnim.DRINK;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The super result is kept and returned. The coordinates are read afterwards and passed
		// with the world and entity to the procedure.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		FirstOrderElixirActionProcedure.execute(world, x, y, z, entity);
		return retval;
	}
}
