// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.model.geom;

public class ModelPart {
}
