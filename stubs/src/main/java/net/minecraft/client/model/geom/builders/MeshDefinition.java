// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.MeshDefinition (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
