// Stand-in for Minecraft's net.minecraft.world.entity.animal.allay.Allay (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal.allay;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Allay extends PathfinderMob {
	public Allay(EntityType<? extends Allay> type, Level level) {
		super(type, level);
	}
}
