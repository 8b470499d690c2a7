/*
 * Plain item built with m_41487_(64) and Rarity.EPIC; its only behaviour is m_6473_ returning a
 * fixed 20.
 */
package ixmenia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AncientScrollsOfTheKingdomOfJianxiItem extends Item {
	public AncientScrollsOfTheKingdomOfJianxiItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@Override
	public int m_6473_() {
		return 20;
	}
}
