/*
 * A beneficial status effect that runs the backup magic energy procedure on the affected entity on
 * every tick while active.
 */
package ixmenia.potion;

import ixmenia.procedures.BackupMagicEnergyActionProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BackupMagicEnergyMobEffect extends MobEffect {
    public BackupMagicEnergyMobEffect() {
        // The second argument is the effect colour as a packed integer.
        super(MobEffectCategory.BENEFICIAL, -11740673);
    }

    @Override
    public void m_6742_(LivingEntity _entity, int amplifier) {
        BackupMagicEnergyActionProcedure.execute(_entity);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
