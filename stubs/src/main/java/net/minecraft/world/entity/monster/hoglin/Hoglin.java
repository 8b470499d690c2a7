// Stand-in for Minecraft's net.minecraft.world.entity.monster.hoglin.Hoglin (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Hoglin extends Animal {
	public Hoglin(EntityType<? extends Hoglin> type, Level level) {
		super(type, level);
	}
}
