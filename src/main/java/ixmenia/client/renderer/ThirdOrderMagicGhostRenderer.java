/*
 * Draws ThirdOrderMagicGhostEntity with the vanilla villager model, scaled down a little. A
 * crossed-arms item layer, fed the context's m_234598_ value, shows the held item.
 */
package ixmenia.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import ixmenia.entity.ThirdOrderMagicGhostEntity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.resources.ResourceLocation;

public class ThirdOrderMagicGhostRenderer extends MobRenderer<ThirdOrderMagicGhostEntity, VillagerModel<ThirdOrderMagicGhostEntity>> {
	public ThirdOrderMagicGhostRenderer(EntityRendererProvider.Context context) {
		super(context, new VillagerModel(context.m_174023_(ModelLayers.f_171210_)), 0.5f);
		this.m_115326_(new CrossedArmsItemLayer(this, context.m_234598_()));
	}

	@Override
	protected void m_7546_(ThirdOrderMagicGhostEntity entity, PoseStack poseStack, float f) {
		// Uniform scale of 0.9375 (15/16) on every axis, so a model part 1.0 unit tall draws at
		// 0.9375.
		poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
	}

	@Override
	public ResourceLocation m_5478_(ThirdOrderMagicGhostEntity entity) {
		// Every ghost gets this one texture from the ixmenia namespace.
		return ResourceLocation.parse("ixmenia:textures/entities/villager.png");
	}

	@Override
	protected boolean m_5933_(ThirdOrderMagicGhostEntity entity) {
		// Always false, whatever the entity's state.
		return false;
	}
}
