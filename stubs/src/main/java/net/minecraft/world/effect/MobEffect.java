// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	public final MobEffectCategory category;
	public final int color;
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** Adds an attribute modifier applied while the effect lasts; its amount is multiplied by amplifier + 1. */
	public MobEffect addAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
		return this;
	}

	/**
	 * Empty here; vanilla's base class holds the tick actions of regeneration, poison, wither,
	 * hunger and the instant effects.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/**
	 * Always false here; vanilla's base works out the intervals of its built-in effects.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
		modifiers.forEach((a, m) -> {
			AttributeInstance inst = map.getInstance(a);
			if (inst != null) {
				inst.removeModifier(m.id);
				inst.addModifier(new AttributeModifier(m.id, m.name, m.amount * (amplifier + 1), m.operation));
			}
		});
	}

	public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
		modifiers.forEach((a, m) -> {
			AttributeInstance inst = map.getInstance(a);
			if (inst != null)
				inst.removeModifier(m.id);
		});
	}
}
