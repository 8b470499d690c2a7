// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.gui.screens;

public abstract class Screen {
}
