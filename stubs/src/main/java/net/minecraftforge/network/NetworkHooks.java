// Stand-in for Forge's net.minecraftforge.network.NetworkHooks (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	/** No network here: nothing sends the packet, so there is none. */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return null;
	}
}
