/*
 * Neutral mob effect with a fixed colour that overrides no behaviour of its own.
 */
package ixmenia.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ImprisonmentMobEffect extends MobEffect {
	public ImprisonmentMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066330);
	}
}
