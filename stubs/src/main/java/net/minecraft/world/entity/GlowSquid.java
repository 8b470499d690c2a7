// Stand-in for Minecraft's net.minecraft.world.entity.GlowSquid (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class GlowSquid extends PathfinderMob {
	public GlowSquid(EntityType<? extends GlowSquid> type, Level level) {
		super(type, level);
	}
}
