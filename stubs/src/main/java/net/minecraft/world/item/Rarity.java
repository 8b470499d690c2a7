// Stand-in for Minecraft's net.minecraft.world.item.Rarity (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
