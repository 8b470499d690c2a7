// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level.material;

public class FluidState {
}
