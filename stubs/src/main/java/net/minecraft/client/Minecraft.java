// Stand-in for Minecraft's net.minecraft.client.Minecraft (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.level.ServerLevel;

public class Minecraft {
	private static Minecraft instance;
	public final GameRenderer f_91063_ = new GameRenderer();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public ServerLevel server;
	private final ClientPacketListener connection = new ClientPacketListener();

	/**
	 * Built lazily on first call here; the real Minecraft class returns the instance made at game
	 * start.
	 */
	public static Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}
}
