// Stand-in for Minecraft's net.minecraft.world.level.ItemLike (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
