// Stand-in for Minecraft's net.minecraft.world.entity.SpawnGroupData (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
