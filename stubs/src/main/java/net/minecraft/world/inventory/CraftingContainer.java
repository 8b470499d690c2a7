// Stand-in for Minecraft's net.minecraft.world.inventory.CraftingContainer (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public interface CraftingContainer extends Container {
}
