/*
 * Item whose use spawns a MagicStoneModEntities.SLAVE entity at the player's position, then
 * returns the default Item use result unchanged.
 */
package ixmenia.item;

import ixmenia.init.MagicStoneModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class AdvancedFirstOrderSummoningCurseStoneItem extends Item {
	public AdvancedFirstOrderSummoningCurseStoneItem() {
		// Every instance gets 100 passed to m_41503_ and COMMON rarity.
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The spawn runs only when the level is a ServerLevel. Its position is a BlockPos built
		// from the player's m_20185_, m_20186_ and m_20189_ values, and it is tagged MOB_SUMMONED.
		if (world instanceof ServerLevel _level)
			MagicStoneModEntities.SLAVE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
		return ar;
	}
}
