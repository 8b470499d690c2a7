// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}
}
