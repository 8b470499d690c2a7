// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world;

public class DifficultyInstance {
}
