// Stand-in for Minecraft's net.minecraft.world.item.UseAnim (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.item;

public enum UseAnim {
	NONE, EAT, DRINK, BLOCK
}
