// Stand-in for Minecraft's net.minecraft.world.entity.ambient.Bat (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Bat extends AmbientCreature, not Mob directly.
 */
public class Bat extends Mob {
	public Bat(EntityType<? extends Bat> type, Level level) {
		super(type, level);
	}
}
