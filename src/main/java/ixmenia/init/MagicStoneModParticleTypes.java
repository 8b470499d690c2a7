/*
 * Declares five custom particle types as deferred registry entries in the ixmenia namespace; these
 * are the type objects that game code spawns and that the client later binds to providers that
 * draw them.
 */
package ixmenia.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MagicStoneModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ixmenia");
	/**
	 * The false argument leaves the particle subject to the client's particle limit rather than
	 * forcing it to always show; a SimpleParticleType carries no extra parameters, so spawning one
	 * needs only the type itself.
	 */
	public static final RegistryObject<SimpleParticleType> HEART_WRENCHING_PARTICLE = REGISTRY.register("heart_wrenching_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> COMBAT_STATE_PARTICLE = REGISTRY.register("combat_state_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CLEAR_COOLDOWN_PARTICLE = REGISTRY.register("clear_cooldown_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DREAMLAND_FLOWERS = REGISTRY.register("dreamland_flowers", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ORIGIN_PARTICLE = REGISTRY.register("origin_particle", () -> new SimpleParticleType(false));
}
