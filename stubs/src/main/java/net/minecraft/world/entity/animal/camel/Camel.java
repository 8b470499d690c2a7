// Stand-in for Minecraft's net.minecraft.world.entity.animal.camel.Camel (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Camel extends AbstractHorse, not Animal directly.
 */
public class Camel extends Animal {
	public Camel(EntityType<? extends Camel> type, Level level) {
		super(type, level);
	}
}
