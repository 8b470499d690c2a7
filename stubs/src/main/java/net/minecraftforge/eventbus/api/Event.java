// Stand-in for Forge's net.minecraftforge.eventbus.api.Event (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.eventbus.api;

public class Event {
}
