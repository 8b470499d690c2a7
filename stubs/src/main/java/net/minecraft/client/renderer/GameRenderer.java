// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	/**
	 * Does nothing, unlike Minecraft, which starts the item activation animation.
	 */
	public void m_109113_(ItemStack stack) {
	}
}
