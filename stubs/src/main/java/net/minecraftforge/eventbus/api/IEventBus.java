// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	/** Calls every registered handler whose parameter type accepts the event, in registration order. */
	boolean post(Event event);
}
