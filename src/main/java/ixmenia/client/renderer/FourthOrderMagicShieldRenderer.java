/*
 * Renders FourthOrderMagicShieldEntity with the Modelmagic_shield model, a wide 3-unit shadow and
 * one constant shield texture. Every shield renderer in the package is built the same way.
 */
package ixmenia.client.renderer;

import ixmenia.client.model.Modelmagic_shield;
import ixmenia.entity.FourthOrderMagicShieldEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FourthOrderMagicShieldRenderer extends MobRenderer<FourthOrderMagicShieldEntity, Modelmagic_shield<FourthOrderMagicShieldEntity>> {

    public FourthOrderMagicShieldRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 3 compares with 0.5 for the humanoid renderers, making the shield's
        // shadow six times wider.
        super(context, new Modelmagic_shield<>(context.m_174023_(Modelmagic_shield.LAYER_LOCATION)), 3f);
    }

    @Override
    public ResourceLocation m_5478_(FourthOrderMagicShieldEntity entity) {
        // This is the same shield texture as the other shield renderers.
        return ResourceLocation.parse("ixmenia:textures/entities/shield_texture.png");
    }

    @Override
    protected boolean m_5933_(FourthOrderMagicShieldEntity entity) {
        // Always false, whatever the entity's state.
        return false;
    }
}
