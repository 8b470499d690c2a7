/*
 * Draws ThirdOrderFerociousGhostEntity as a humanoid with an armor layer on top, using one fixed
 * texture from the mod's namespace.
 */
package ixmenia.client.renderer;

import ixmenia.entity.ThirdOrderFerociousGhostEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class ThirdOrderFerociousGhostRenderer extends HumanoidMobRenderer<ThirdOrderFerociousGhostEntity, HumanoidModel<ThirdOrderFerociousGhostEntity>> {
	public ThirdOrderFerociousGhostRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer takes two more humanoid models, each baked from its own layer location,
		// plus the context's m_266367_ value. It is added after super, so it draws over the base
		// model.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(ThirdOrderFerociousGhostEntity entity) {
		// Every ghost gets this texture, from the ixmenia namespace.
		return ResourceLocation.parse("ixmenia:textures/entities/zombie_villager.png");
	}

	@Override
	protected boolean m_5933_(ThirdOrderFerociousGhostEntity entity) {
		// Always false here, and m_5936_ below is always true, whatever the entity's state.
		return false;
	}

	@Override
	protected boolean m_5936_(ThirdOrderFerociousGhostEntity entity) {
		return true;
	}
}
