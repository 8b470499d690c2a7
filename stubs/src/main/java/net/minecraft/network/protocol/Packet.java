// Stand-in for Minecraft's net.minecraft.network.protocol.Packet (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.network.protocol;

public interface Packet<T extends PacketListener> {
}
