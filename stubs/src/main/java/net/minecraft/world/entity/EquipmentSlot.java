// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlot (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
