// Stand-in for Minecraft's net.minecraft.world.entity.animal.Cat (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Cat extends TamableAnimal, not Animal directly.
 */
public class Cat extends Animal {
	public Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}
}
