// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.LayerDefinition (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
	/**
	 * Mesh and texture size are ignored, unlike Minecraft, which keeps them.
	 */
	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition();
	}
}
