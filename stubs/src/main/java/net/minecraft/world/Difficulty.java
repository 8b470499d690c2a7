// Stand-in for Minecraft's net.minecraft.world.Difficulty (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
