// Stand-in for Minecraft's net.minecraft.world.entity.AreaEffectCloud (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
	}
}
