/*
 * Beneficial mob effect that hooks three procedures: FlyingEffectActionProcedure after the
 * superclass m_6385_, FlyingEffectSpansActionProcedure from m_6742_ with just the entity, and
 * FlyingEffectEndActionProcedure after the superclass m_6386_.
 */
package ixmenia.potion;

import ixmenia.procedures.FlyingEffectActionProcedure;
import ixmenia.procedures.FlyingEffectEndActionProcedure;
import ixmenia.procedures.FlyingEffectSpansActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FlyingMobEffect extends MobEffect {
	public FlyingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355393);
	}

	@Override
	public void m_6385_(LivingEntity _entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call runs first, so its work on attributeMap is done before the procedure
		// runs.
		super.m_6385_(_entity, attributeMap, amplifier);
		FlyingEffectActionProcedure.execute(_entity.m_9236_(), _entity.m_20185_(), _entity.m_20186_(), _entity.m_20189_(), _entity);
	}

	@Override
	public void m_6742_(LivingEntity _entity, int amplifier) {
		FlyingEffectSpansActionProcedure.execute(_entity);
	}

	@Override
	public void m_6386_(LivingEntity _entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(_entity, attributeMap, amplifier);
		// The end procedure gets only the level and coordinates, not the entity, so it cannot
		// reach the entity through its arguments.
		FlyingEffectEndActionProcedure.execute(_entity.m_9236_(), _entity.m_20185_(), _entity.m_20186_(), _entity.m_20189_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returns true for any duration and amplifier.
		return true;
	}
}
