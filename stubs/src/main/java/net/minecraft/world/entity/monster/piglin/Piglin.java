// Stand-in for Minecraft's net.minecraft.world.entity.monster.piglin.Piglin (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Piglin extends Monster {
	public Piglin(EntityType<? extends Piglin> type, Level level) {
		super(type, level);
	}
}
