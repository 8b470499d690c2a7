/*
 * Renders MagicParticleEntity with the ModelMystic_Vitality_Breath model, baked from that model's
 * own layer location, and a single fixed texture. The shadow radius is 0.5.
 */
package ixmenia.client.renderer;

import ixmenia.client.model.ModelMystic_Vitality_Breath;
import ixmenia.entity.MagicParticleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MagicParticleRenderer extends MobRenderer<MagicParticleEntity, ModelMystic_Vitality_Breath<MagicParticleEntity>> {

    public MagicParticleRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer location declared on its own class, so that layer must
        // be registered before this constructor runs.
        super(context, new ModelMystic_Vitality_Breath<>(context.m_174023_(ModelMystic_Vitality_Breath.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(MagicParticleEntity entity) {
        // Every particle entity gets this texture, whatever its state.
        return ResourceLocation.parse("ixmenia:textures/entities/magic_particle.png");
    }

    @Override
    protected boolean m_5933_(MagicParticleEntity entity) {
        // Returns false for every particle entity.
        return false;
    }
}
