/*
 * Client particle whose provider builds one at the given position from a sprite set, drawn with
 * ParticleRenderType.f_107430_.
 */
package ixmenia.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class DreamlandFlowersParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		// The type and the vx, vy, vz arguments are not passed on, so the spawn velocity is
		// dropped here.
		return (type, level, x, y, z, vx, vy, vz) -> new DreamlandFlowersParticle(level, x, y, z, spriteSet);
	}

	private final SpriteSet spriteSet;

	protected DreamlandFlowersParticle(ClientLevel level, double x, double y, double z, SpriteSet spriteSet) {
		super(level, x, y, z);
		this.spriteSet = spriteSet;
		// m_108335_ receives the set once, at construction.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}
}
