// Stand-in for Minecraft's net.minecraft.network.protocol.game.ClientGamePacketListener (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
