// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.nbt;

public class CompoundTag {
}
