// Stand-in for Minecraft's net.minecraft.world.entity.animal.horse.Mule (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Mule extends AbstractChestedHorse, not Animal directly.
 */
public class Mule extends Animal {
	public Mule(EntityType<? extends Mule> type, Level level) {
		super(type, level);
	}
}
