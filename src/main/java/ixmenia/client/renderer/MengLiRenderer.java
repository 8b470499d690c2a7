/*
 * Renders MengLiEntity with the custom Modelmodel and a 0.4 shadow radius. Its size follows the
 * entity: each frame a fixed base factor and the entity's own float value are multiplied onto the
 * pose stack, and one fixed texture is used.
 */
package ixmenia.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import ixmenia.client.model.Modelmodel;
import ixmenia.entity.MengLiEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MengLiRenderer extends MobRenderer<MengLiEntity, Modelmodel<MengLiEntity>> {

    public MengLiRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelmodel<>(context.m_174023_(Modelmodel.LAYER_LOCATION)), 0.4f);
    }

    @Override
    protected void m_7546_(MengLiEntity entity, PoseStack poseStack, float partialTickTime) {
        // The base factor is always applied first. If the entity value is 1, the model is drawn at
        // 0.6 of its built size.
        float baseScale = 0.6F;
        poseStack.m_85841_(baseScale, baseScale, baseScale);
        float size = entity.m_6134_();
        // The two calls multiply, so the final factor is 0.6 × size. For example, a size of 1.5
        // gives 0.9, and a size of 0 collapses the model to nothing.
        poseStack.m_85841_(size, size, size);
    }

    @Override
    public ResourceLocation m_5478_(MengLiEntity entity) {
        // Every MengLiEntity uses this one texture path.
        return ResourceLocation.parse("ixmenia:textures/entities/meng_li_v3.png");
    }
}
