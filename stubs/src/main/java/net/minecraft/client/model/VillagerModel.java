// Stand-in for Minecraft's net.minecraft.client.model.VillagerModel (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
	public VillagerModel(ModelPart root) {
	}
}
