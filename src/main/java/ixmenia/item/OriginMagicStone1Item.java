/*
 * Declares a behaviorless item defined only by its properties, including Rarity.EPIC.
 */
package ixmenia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OriginMagicStone1Item extends Item {
	public OriginMagicStone1Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
