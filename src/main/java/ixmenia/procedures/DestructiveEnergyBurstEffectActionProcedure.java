/*
 * Deals damage that grows with the entity's destructive energy burst effect: the amplifier plus
 * one, or 1 when the effect is absent or the entity is not living.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DestructiveEnergyBurstEffectActionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The damage source comes from the damage type registry of the entity's own level.
		// Example: amplifier 2 deals 3, and amplifier 0 deals 1, the same as having no effect.
		entity.m_6469_(new DamageSource(entity.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)),
				(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MagicStoneModMobEffects.DESTRUCTIVE_ENERGY_BURST.get()) ? _livEnt.m_21124_(MagicStoneModMobEffects.DESTRUCTIVE_ENERGY_BURST.get()).m_19564_() : 0) + 1);
	}
}
