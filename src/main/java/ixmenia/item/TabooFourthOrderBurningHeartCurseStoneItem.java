/*
 * Item of RARE rarity whose m_7203_ override returns the superclass result and, when
 * world.m_5776_() is false, gives the player BURNING_HEART for 236 ticks at amplifier 3.
 */
package ixmenia.item;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class TabooFourthOrderBurningHeartCurseStoneItem extends Item {
	public TabooFourthOrderBurningHeartCurseStoneItem() {
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (!world.m_5776_())
			entity.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.BURNING_HEART.get(), 236, 3, false, false));
		return ar;
	}
}
