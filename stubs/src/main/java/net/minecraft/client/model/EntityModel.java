// Stand-in for Minecraft's net.minecraft.client.model.EntityModel (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public class EntityModel<T extends Entity> {
}
