// Stand-in for Minecraft's net.minecraft.client.resources.model.ModelManager (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.resources.model;

public class ModelManager {
}
