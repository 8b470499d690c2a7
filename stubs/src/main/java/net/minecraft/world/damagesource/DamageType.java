// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
