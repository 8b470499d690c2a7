// Stand-in for Minecraft's net.minecraft.world.entity.animal.Dolphin (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Dolphin extends WaterAnimal, not PathfinderMob directly.
 */
public class Dolphin extends PathfinderMob {
	public Dolphin(EntityType<? extends Dolphin> type, Level level) {
		super(type, level);
	}
}
