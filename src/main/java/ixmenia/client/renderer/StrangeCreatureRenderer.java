/*
 * Draws StrangeCreatureEntity with the mod's Modelstrange_creature model, one fixed texture and a
 * 0.5 shadow radius.
 */
package ixmenia.client.renderer;

import ixmenia.client.model.Modelstrange_creature;
import ixmenia.entity.StrangeCreatureEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class StrangeCreatureRenderer extends MobRenderer<StrangeCreatureEntity, Modelstrange_creature<StrangeCreatureEntity>> {
	public StrangeCreatureRenderer(EntityRendererProvider.Context context) {
		// The model's parts are baked from the layer at Modelstrange_creature.LAYER_LOCATION; 0.5f
		// is the shadow radius.
		super(context, new Modelstrange_creature<>(context.m_174023_(Modelstrange_creature.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(StrangeCreatureEntity entity) {
		return ResourceLocation.parse("ixmenia:textures/entities/strange_creature.png");
	}

	@Override
	protected boolean m_5936_(StrangeCreatureEntity livingEntity) {
		// True for every creature, whatever its state.
		return true;
	}
}
