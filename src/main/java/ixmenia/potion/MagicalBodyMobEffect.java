/*
 * Beneficial mob effect whose m_6742_ passes only the entity to MagicalBodyEffectActionProcedure,
 * so the procedure never sees the amplifier.
 */
package ixmenia.potion;

import ixmenia.procedures.MagicalBodyEffectActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class MagicalBodyMobEffect extends MobEffect {
	public MagicalBodyMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724737);
	}

	@Override
	public void m_6742_(LivingEntity _entity, int amplifier) {
		MagicalBodyEffectActionProcedure.execute(_entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for any duration and amplifier.
		return true;
	}
}
