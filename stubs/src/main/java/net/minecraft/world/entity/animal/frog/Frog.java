// Stand-in for Minecraft's net.minecraft.world.entity.animal.frog.Frog (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Frog extends Animal {
	public Frog(EntityType<? extends Frog> type, Level level) {
		super(type, level);
	}
}
