// Stand-in for Minecraft's net.minecraft.world.level.levelgen.Heightmap (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
