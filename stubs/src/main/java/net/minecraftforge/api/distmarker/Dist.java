// Stand-in for Forge's net.minecraftforge.api.distmarker.Dist (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
