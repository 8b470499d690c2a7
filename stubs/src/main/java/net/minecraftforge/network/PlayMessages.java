// Stand-in for Forge's net.minecraftforge.network.PlayMessages (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
