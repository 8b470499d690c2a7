/*
 * A beneficial status effect that runs the destructive energy burst procedure on the affected
 * entity on every tick while it lasts.
 */
package ixmenia.potion;

import ixmenia.procedures.DestructiveEnergyBurstEffectActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DestructiveEnergyBurstMobEffect extends MobEffect {
    public DestructiveEnergyBurstMobEffect() {
        // The second argument is the effect colour as a packed integer.
        super(MobEffectCategory.BENEFICIAL, -10092442);
    }

    @Override
    public void m_6742_(LivingEntity _entity, int amplifier) {
        DestructiveEnergyBurstEffectActionProcedure.execute(_entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
