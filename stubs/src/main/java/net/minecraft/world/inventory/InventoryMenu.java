// Stand-in for Minecraft's net.minecraft.world.inventory.InventoryMenu (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.inventory;

public class InventoryMenu {
	private final CraftingContainer craftSlots = new CraftingContainer() {
	};

	public CraftingContainer m_39730_() {
		return craftSlots;
	}
}
