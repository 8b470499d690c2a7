// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientPacketListener (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.multiplayer;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ClientPacketListener {
	/**
	 * Searches server players, unlike Minecraft's synced player list.
	 */
	public PlayerInfo m_104949_(UUID id) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.server == null)
			return null;
		ServerPlayer first = null;
		for (Entity entity : minecraft.server.getEntityList()) {
			if (entity instanceof ServerPlayer player) {
				if (player.m_20148_().equals(id))
					return new PlayerInfo(player);
				if (first == null)
					first = player;
			}
		}
		// the local player is the client view of the (single) server player
		return first != null && minecraft.f_91074_ != null && minecraft.f_91074_.m_20148_().equals(id) ? new PlayerInfo(first) : null;
	}
}
