package ixmenia.potion;

import ixmenia.procedures.MagicGhostEffectsActionsProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * A neutral status effect that runs the magic ghost procedure on the affected entity on every tick
 * while it is active.
 */
public class MagicGhostMobEffect extends MobEffect {
    public MagicGhostMobEffect() {
        // The second argument is the effect colour as a packed integer.
        super(MobEffectCategory.NEUTRAL, -10092391);
    }

    @Override
    public void m_6742_(LivingEntity _entity, int amplifier) {
        MagicGhostEffectsActionsProcedure.execute(_entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
