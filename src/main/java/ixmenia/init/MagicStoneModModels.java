/*
 * Registers the geometry of four custom entity models on the client, pairing each model's layer
 * location with its createBodyLayer factory during Forge's layer-definition event.
 */
package ixmenia.init;

import ixmenia.client.model.ModelMystic_Vitality_Breath;
import ixmenia.client.model.Modelmagic_shield;
import ixmenia.client.model.Modelmodel;
import ixmenia.client.model.Modelstrange_creature;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MagicStoneModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed as a method reference and only invoked when model layers are
		// baked; a renderer that bakes one of these locations without a matching entry here fails
		// at that point.
		event.registerLayerDefinition(Modelmodel.LAYER_LOCATION, Modelmodel::createBodyLayer);
		event.registerLayerDefinition(Modelstrange_creature.LAYER_LOCATION, Modelstrange_creature::createBodyLayer);
		event.registerLayerDefinition(ModelMystic_Vitality_Breath.LAYER_LOCATION, ModelMystic_Vitality_Breath::createBodyLayer);
		event.registerLayerDefinition(Modelmagic_shield.LAYER_LOCATION, Modelmagic_shield::createBodyLayer);
	}
}
