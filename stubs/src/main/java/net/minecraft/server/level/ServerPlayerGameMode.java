// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayerGameMode (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType m_9290_() {
		return gameType;
	}

	/** Sets the mode and the abilities that go with it (creative: invulnerable, may fly, instant build). */
	public void setGameType(GameType gameType) {
		this.gameType = gameType;
		Abilities abilities = player.m_150110_();
		// Spectator stays vulnerable here, unlike Minecraft.
		abilities.invulnerable = abilities.f_35936_ = abilities.f_35937_ = gameType == GameType.CREATIVE;
		if (!abilities.f_35936_)
			abilities.f_35935_ = false;
	}
}
