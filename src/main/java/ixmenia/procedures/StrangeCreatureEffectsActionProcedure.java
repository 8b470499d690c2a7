/*
 * Sets up a creature on spawn or call: off the client side it gets a long effect with particles
 * hidden, and if it carries the checked attribute, that attribute's base value becomes 10.
 */
package ixmenia.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class StrangeCreatureEffectsActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 99999, 4, false, false));
		// The presence check comes first because the attribute lookup on the next line finds
		// nothing for entities that lack it.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22280_))
			_livEnt.m_21051_(Attributes.f_22280_).m_22100_(10);
	}
}
