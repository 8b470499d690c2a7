// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level.biome;

public class Biome {
}
