/*
 * Beneficial mob effect whose m_6742_ calls BlessingEffectActionProcedure with the entity and
 * values read through m_9236_, m_20185_, m_20186_ and m_20189_.
 */
package ixmenia.potion;

import ixmenia.procedures.BlessingEffectActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BlessingMobEffect extends MobEffect {
	public BlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public void m_6742_(LivingEntity _entity, int amplifier) {
		BlessingEffectActionProcedure.execute(_entity.m_9236_(), _entity.m_20185_(), _entity.m_20186_(), _entity.m_20189_(), _entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true unconditionally, and the procedure is not given the amplifier.
		return true;
	}
}
