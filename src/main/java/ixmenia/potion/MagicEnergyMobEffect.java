/*
 * A beneficial status effect with a fixed colour and no custom behaviour; it requests a tick on
 * every game tick.
 */
package ixmenia.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MagicEnergyMobEffect extends MobEffect {
	public MagicEnergyMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10040065);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
