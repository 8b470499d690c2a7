/*
 * Neutral mob effect that, on each tick while active, passes the holder's level and x, y, z
 * position to OriginMagicParticleActionProcedure, but not the entity itself.
 */
package ixmenia.potion;

import ixmenia.procedures.OriginMagicParticleActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class OriginMagicParticleMobEffect extends MobEffect {
	public OriginMagicParticleMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10040065);
	}

	@Override
	public void m_6742_(LivingEntity _entity, int amplifier) {
		OriginMagicParticleActionProcedure.execute(_entity.m_9236_(), _entity.m_20185_(), _entity.m_20186_(), _entity.m_20189_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier, so the tick hook above runs on each tick.
		return true;
	}
}
