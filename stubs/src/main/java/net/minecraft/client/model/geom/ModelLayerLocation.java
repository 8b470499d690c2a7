// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayerLocation (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
