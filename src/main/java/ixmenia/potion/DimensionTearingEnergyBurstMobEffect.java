/*
 * Beneficial mob effect with a fixed colour that overrides no behaviour of its own.
 */
package ixmenia.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DimensionTearingEnergyBurstMobEffect extends MobEffect {
	public DimensionTearingEnergyBurstMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6737152);
	}
}
