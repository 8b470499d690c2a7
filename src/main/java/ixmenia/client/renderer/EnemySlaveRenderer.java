/*
 * Draws EnemySlaveEntity as a plain humanoid model with a 0.5 shadow radius, then adds an armor
 * layer built from two further humanoid models and the context's model manager. Every entity gets
 * the same texture.
 */
package ixmenia.client.renderer;

import ixmenia.entity.EnemySlaveEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class EnemySlaveRenderer extends HumanoidMobRenderer<EnemySlaveEntity, HumanoidModel<EnemySlaveEntity>> {
    
    public EnemySlaveRenderer(EntityRendererProvider.Context context) {
        // The third super argument is the shadow radius, and 0.5 matches the other humanoid
        // renderers in this package.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        // Armor layer to show equipped items
        this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
    }
    
    @Override
    public ResourceLocation m_5478_(EnemySlaveEntity entity) {
        // This is the same texture path that SlaveRenderer returns, so both entity types share one
        // skin.
        return ResourceLocation.parse("ixmenia:textures/entities/slave.png");
    }

    @Override
    protected boolean m_5933_(EnemySlaveEntity entity) {
        // Returns false for every entity, whatever its state.
        return false;
    }
}
