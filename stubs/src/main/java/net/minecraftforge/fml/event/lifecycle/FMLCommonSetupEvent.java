// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	/**
	 * Runs the work at once, during the event; Forge queues it for the main thread.
	 */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}
