// Stand-in for Minecraft's net.minecraft.world.entity.MobCategory (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, AXOLOTLS, UNDERGROUND_WATER_CREATURE, WATER_CREATURE, WATER_AMBIENT, MISC
}
