/*
 * A neutral status effect that acts only when it ends: whenever the game removes it, by expiry or
 * by clearing, the timer-end procedure runs on the entity.
 */
package ixmenia.potion;

import ixmenia.procedures.MagicDurationTimerEndActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MagicDurationTimerMobEffect extends MobEffect {
    public MagicDurationTimerMobEffect() {
        super(MobEffectCategory.NEUTRAL, -9079435);
    }

    @Override
    public void m_6386_(LivingEntity _entity, AttributeMap attributeMap, int amplifier) {
        // Base cleanup runs first, so the effect's attribute modifiers are gone before the
        // procedure sees the entity.
        super.m_6386_(_entity, attributeMap, amplifier);
        MagicDurationTimerEndActionProcedure.execute(_entity.m_9236_(), _entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
