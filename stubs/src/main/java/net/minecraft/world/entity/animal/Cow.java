// Stand-in for Minecraft's net.minecraft.world.entity.animal.Cow (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cow extends Animal {
	public Cow(EntityType<? extends Cow> type, Level level) {
		super(type, level);
	}
}
