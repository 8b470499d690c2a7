// Stand-in for Minecraft's net.minecraft.world.entity.animal.PolarBear (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PolarBear extends Animal {
	public PolarBear(EntityType<? extends PolarBear> type, Level level) {
		super(type, level);
	}
}
