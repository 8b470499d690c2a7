// Stand-in for Minecraft's net.minecraft.world.entity.npc.WanderingTrader (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WanderingTrader extends PathfinderMob {
	public WanderingTrader(EntityType<? extends WanderingTrader> type, Level level) {
		super(type, level);
	}
}
