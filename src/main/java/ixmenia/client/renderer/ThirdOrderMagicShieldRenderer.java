/*
 * Draws ThirdOrderMagicShieldEntity with the mod's Modelmagic_shield model and one fixed shield
 * texture.
 */
package ixmenia.client.renderer;

import ixmenia.client.model.Modelmagic_shield;
import ixmenia.entity.ThirdOrderMagicShieldEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ThirdOrderMagicShieldRenderer extends MobRenderer<ThirdOrderMagicShieldEntity, Modelmagic_shield<ThirdOrderMagicShieldEntity>> {
	public ThirdOrderMagicShieldRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 3f, six times the 0.5f that the other renderers in this package
		// pass.
		super(context, new Modelmagic_shield<>(context.m_174023_(Modelmagic_shield.LAYER_LOCATION)), 3f);
	}

	@Override
	public ResourceLocation m_5478_(ThirdOrderMagicShieldEntity entity) {
		return ResourceLocation.parse("ixmenia:textures/entities/shield_texture.png");
	}

	@Override
	protected boolean m_5933_(ThirdOrderMagicShieldEntity entity) {
		// Always false, whatever the shield's state.
		return false;
	}
}
