/*
 * Renders SecondOrderMagicGhostEntity with the villager model and a crossed-arms item layer. It
 * scales the pose stack down uniformly before drawing and uses one fixed villager texture.
 */
package ixmenia.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import ixmenia.entity.SecondOrderMagicGhostEntity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.resources.ResourceLocation;

public class SecondOrderMagicGhostRenderer extends MobRenderer<SecondOrderMagicGhostEntity, VillagerModel<SecondOrderMagicGhostEntity>> {

    public SecondOrderMagicGhostRenderer(EntityRendererProvider.Context context) {
        super(context, new VillagerModel<>(context.m_174023_(ModelLayers.f_171210_)), 0.5f);
        // The context's item-in-hand renderer is passed in so the layer can draw the held item.
        this.m_115326_(new CrossedArmsItemLayer<>(this, context.m_234598_()));
    }

    @Override
    protected void m_7546_(SecondOrderMagicGhostEntity entity, PoseStack poseStack, float partialTickTime) {
        // 0.9375 is 15/16, so a part 1.0 unit tall becomes 0.9375 units tall.
        float scale = 0.9375f;
        // Equal factors on all three axes shrink the model evenly, with no distortion.
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(SecondOrderMagicGhostEntity entity) {
        // This path is shared by all magic ghost renderers.
        return ResourceLocation.parse("ixmenia:textures/entities/villager.png");
    }

    @Override
    protected boolean m_5933_(SecondOrderMagicGhostEntity entity) {
        // Returns false for every entity.
        return false;
    }
}
