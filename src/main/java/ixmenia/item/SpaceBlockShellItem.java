package ixmenia.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with no behaviour of its own, only properties; RARE rarity.
 */
public class SpaceBlockShellItem extends Item {
	public SpaceBlockShellItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.RARE));
	}
}
