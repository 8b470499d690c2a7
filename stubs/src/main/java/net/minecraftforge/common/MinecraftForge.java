// Stand-in for Forge's net.minecraftforge.common.MinecraftForge (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new EventBus();
}
