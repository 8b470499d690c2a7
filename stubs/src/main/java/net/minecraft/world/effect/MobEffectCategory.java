// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectCategory (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
