// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

	public ServerPlayer(ServerLevel level) {
		super(level);
	}
}
