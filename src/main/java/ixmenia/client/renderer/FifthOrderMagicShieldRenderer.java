/*
 * Renders FifthOrderMagicShieldEntity with the Modelmagic_shield model baked from its own layer
 * location, a large shadow and one fixed shield texture.
 */
package ixmenia.client.renderer;

import ixmenia.client.model.Modelmagic_shield;
import ixmenia.entity.FifthOrderMagicShieldEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FifthOrderMagicShieldRenderer extends MobRenderer<FifthOrderMagicShieldEntity, Modelmagic_shield<FifthOrderMagicShieldEntity>> {

    public FifthOrderMagicShieldRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 3 is six times the 0.5 used by the humanoid renderers, giving the
        // shield a much wider ground shadow.
        super(context, new Modelmagic_shield<>(context.m_174023_(Modelmagic_shield.LAYER_LOCATION)), 3f);
    }

    @Override
    public ResourceLocation m_5478_(FifthOrderMagicShieldEntity entity) {
        // All shield renderers share this texture.
        return ResourceLocation.parse("ixmenia:textures/entities/shield_texture.png");
    }

    @Override
    protected boolean m_5933_(FifthOrderMagicShieldEntity entity) {
        // Returns false for every shield entity.
        return false;
    }
}
