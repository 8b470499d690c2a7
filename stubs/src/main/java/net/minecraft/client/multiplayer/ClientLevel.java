// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
