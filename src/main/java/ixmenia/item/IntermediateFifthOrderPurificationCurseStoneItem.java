/*
 * Makes a curse stone with two triggers. The use handler fires a
 * FifthOrderPurificationShellsEntity shot from the player, and each swing of the stack runs
 * PurificationLeftActionProcedure at the swinging entity's position. Both overrides return the
 * super result unchanged.
 */
package ixmenia.item;

import ixmenia.entity.FifthOrderPurificationShellsEntity;
import ixmenia.procedures.PurificationLeftActionProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class IntermediateFifthOrderPurificationCurseStoneItem extends Item {
	public IntermediateFifthOrderPurificationCurseStoneItem() {
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only the shot is gated on world.m_5776_() being false.
		if (!world.m_5776_())
			FifthOrderPurificationShellsEntity.shoot(world, entity, world.m_213780_());
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// No m_5776_ check wraps this call, so it runs on every swing. The procedure receives the
		// entity's m_9236_() value, its three coordinates, the entity and the swung stack.
		PurificationLeftActionProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return retval;
	}
}
