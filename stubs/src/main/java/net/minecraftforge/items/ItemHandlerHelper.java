// Stand-in for Forge's net.minecraftforge.items.ItemHandlerHelper (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHandlerHelper {
	/**
	 * No pickup sound plays here, unlike Forge, which plays one.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		ItemStack rest = stack.m_41777_();
		if (!rest.m_41619_())
			player.m_150109_().add(rest);
		Level level = player.m_9236_();
		if (!rest.m_41619_() && !level.m_5776_()) {
			ItemEntity item = new ItemEntity(level, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), rest);
			item.m_32010_(40);
			level.m_7967_(item);
		}
	}
}
