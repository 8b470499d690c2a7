// Stand-in for Minecraft's net.minecraft.world.level.Explosion (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level;

public class Explosion {
}
