/*
 * When the damage source is not of type DamageTypes.f_268724_, calls m_254849_ at the given
 * position with 100 and Level.ExplosionInteraction.MOB, only on a Level where m_5776_ returns
 * false; a null source does nothing.
 */
package ixmenia.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StrangeCreatureDeadActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource) {
		if (damagesource == null)
			return;
		if (!damagesource.m_276093_(DamageTypes.f_268724_)) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_())
					_level.m_254849_(null, x, y, z, 100, Level.ExplosionInteraction.MOB);
			}
		}
	}
}
