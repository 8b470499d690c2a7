// Stand-in for Minecraft's net.minecraft.client.renderer.entity.RenderLayerParent (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
}
