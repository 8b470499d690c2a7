/*
 * On the client, links each particle type declared in MagicStoneModParticleTypes to the provider
 * that turns it into a visible particle, using the sprite set loaded for that type's id.
 */
package ixmenia.init;

import ixmenia.client.particle.ClearCooldownParticleParticle;
import ixmenia.client.particle.CombatStateParticleParticle;
import ixmenia.client.particle.DreamlandFlowersParticle;
import ixmenia.client.particle.HeartWrenchingParticleParticle;
import ixmenia.client.particle.OriginParticleParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MagicStoneModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Calling get() here works because this event fires after the particle type registry is
		// filled; each provider method receives the SpriteSet and returns the factory, and a type
		// given no entry here produces no visible particle when spawned.
		event.registerSpriteSet(MagicStoneModParticleTypes.HEART_WRENCHING_PARTICLE.get(), HeartWrenchingParticleParticle::provider);
		event.registerSpriteSet(MagicStoneModParticleTypes.COMBAT_STATE_PARTICLE.get(), CombatStateParticleParticle::provider);
		event.registerSpriteSet(MagicStoneModParticleTypes.CLEAR_COOLDOWN_PARTICLE.get(), ClearCooldownParticleParticle::provider);
		event.registerSpriteSet(MagicStoneModParticleTypes.DREAMLAND_FLOWERS.get(), DreamlandFlowersParticle::provider);
		event.registerSpriteSet(MagicStoneModParticleTypes.ORIGIN_PARTICLE.get(), OriginParticleParticle::provider);
	}
}
