/*
 * Item with no behaviour of its own, set up only through m_41487_(64), m_41486_() and
 * Rarity.UNCOMMON.
 */
package ixmenia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class DimensionTearingShellItem extends Item {
	public DimensionTearingShellItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.UNCOMMON));
	}
}
