/*
 * Adds one trade to the wandering trader's generic trade pool, selling a page of taboo magic.
 */
package ixmenia.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MagicStoneModTrades {
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// Costs one Items.f_42747_ plus 64 Items.f_42616_ for a single page; the offer can be used
		// 10 times, grants 100 experience, and a 0.0 price multiplier keeps the price fixed.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42747_), new ItemStack(Items.f_42616_, 64), new ItemStack(MagicStoneModItems.PAGE_OF_TABOO_MAGIC.get()), 10, 100, 0.0f));
	}
}
