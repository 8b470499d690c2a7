// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrownPotion (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ThrownPotion extends Projectile {
	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}
}
