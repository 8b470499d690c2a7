// Stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer (Minecraft 1.20.1 / Forge 47 API), not the real class.
package com.mojang.blaze3d.vertex;

/**
 * Declares no methods, unlike the real interface.
 */
public interface VertexConsumer {
}
