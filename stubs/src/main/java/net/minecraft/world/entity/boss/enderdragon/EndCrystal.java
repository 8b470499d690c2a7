// Stand-in for Minecraft's net.minecraft.world.entity.boss.enderdragon.EndCrystal (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EndCrystal extends Entity {
	public EndCrystal(EntityType<? extends EndCrystal> type, Level level) {
		super(type, level);
	}
}
