// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayers (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Only four layer locations exist here, while Minecraft's ModelLayers declares many more.
 */
public class ModelLayers {
	public static final ModelLayerLocation f_171162_ = new ModelLayerLocation(ResourceLocation.parse("minecraft:player"), "main");
	public static final ModelLayerLocation f_171164_ = new ModelLayerLocation(ResourceLocation.parse("minecraft:player"), "inner_armor");
	public static final ModelLayerLocation f_171165_ = new ModelLayerLocation(ResourceLocation.parse("minecraft:player"), "outer_armor");
	public static final ModelLayerLocation f_171210_ = new ModelLayerLocation(ResourceLocation.parse("minecraft:villager"), "main");
}
