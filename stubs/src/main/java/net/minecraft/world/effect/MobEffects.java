// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.effect;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla effects. Acting ones: speed, slowness, strength, weakness, health boost (attribute modifiers), instant health/damage, regeneration, poison, wither; the rest only sit in the effect map. */
public class MobEffects {
	/**
	 * Vanilla's jump boost, water breathing, luck, conduit power, dolphin's grace and hero of the
	 * village are not declared in this stub.
	 */
	public static final MobEffect f_19596_ = add("speed", MobEffectCategory.BENEFICIAL).addAttributeModifier(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2, Operation.MULTIPLY_TOTAL);
	public static final MobEffect f_19597_ = add("slowness", MobEffectCategory.HARMFUL).addAttributeModifier(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, Operation.MULTIPLY_TOTAL);
	/**
	 * No attack-speed modifier here, unlike vanilla haste; mining fatigue and unluck likewise lack
	 * their vanilla modifiers.
	 */
	public static final MobEffect f_19598_ = add("haste", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19599_ = add("mining_fatigue", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19600_ = add("strength", MobEffectCategory.BENEFICIAL).addAttributeModifier(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3, Operation.ADDITION);
	public static final MobEffect f_19601_ = add("instant_health", new Ticking(MobEffectCategory.BENEFICIAL, 0, (e, a) -> healOrHarm(e, a, true)));
	public static final MobEffect f_19602_ = add("instant_damage", new Ticking(MobEffectCategory.HARMFUL, 0, (e, a) -> healOrHarm(e, a, false)));
	public static final MobEffect f_19604_ = add("nausea", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19605_ = add("regeneration", new Ticking(MobEffectCategory.BENEFICIAL, 50, (e, a) -> {
		if (e.m_21223_() < e.m_21233_())
			e.heal(1);
	}));
	public static final MobEffect f_19606_ = add("resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19607_ = add("fire_resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19609_ = add("invisibility", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19610_ = add("blindness", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19611_ = add("night_vision", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19612_ = add("hunger", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19613_ = add("weakness", MobEffectCategory.HARMFUL).addAttributeModifier(Attributes.f_22281_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4, Operation.ADDITION);
	public static final MobEffect f_19614_ = add("poison", new Ticking(MobEffectCategory.HARMFUL, 25, (e, a) -> {
		if (e.m_21223_() > 1)
			e.m_6469_(e.m_9236_().m_269111_().magic(), 1);
	}));
	public static final MobEffect f_19615_ = add("wither", new Ticking(MobEffectCategory.HARMFUL, 40, (e, a) -> e.m_6469_(e.m_9236_().m_269111_().source(DamageTypes.f_268493_, null, null), 1)));
	public static final MobEffect f_19616_ = add("health_boost", MobEffectCategory.BENEFICIAL).addAttributeModifier(Attributes.f_22276_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4, Operation.ADDITION);
	public static final MobEffect f_19617_ = add("absorption", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19618_ = add("saturation", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19619_ = add("glowing", MobEffectCategory.NEUTRAL);
	public static final MobEffect f_19620_ = add("levitation", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19590_ = add("unluck", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19591_ = add("slow_falling", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19594_ = add("bad_omen", MobEffectCategory.NEUTRAL);
	public static final MobEffect f_216964_ = add("darkness", MobEffectCategory.HARMFUL);

	private static MobEffect add(String name, MobEffectCategory category) {
		// Colour is always 0 here, whereas each vanilla effect has its own particle colour.
		return add(name, new MobEffect(category, 0));
	}

	private static MobEffect add(String name, MobEffect effect) {
		ForgeRegistries.MOB_EFFECTS.register(ResourceLocation.parse("minecraft:" + name), effect);
		return effect;
	}

	/** Instant health heals 4<<amp and instant damage deals 6<<amp magic damage (int shift, as vanilla); the other way round on undead. */
	private static void healOrHarm(LivingEntity e, int amplifier, boolean instantHealth) {
		if (instantHealth != (e.m_6336_() == MobType.f_21641_))
			e.heal(Math.max(4 << amplifier, 0));
		else
			e.m_6469_(e.m_9236_().m_269111_().magic(), 6 << amplifier);
	}

	/** Acts when duration % (interval >> amplifier) == 0, each tick when that is 0; interval 0 = instant (each tick while it lasts). */
	private static class Ticking extends MobEffect {
		private final int interval;
		private final BiConsumer<LivingEntity, Integer> action;

		Ticking(MobEffectCategory category, int interval, BiConsumer<LivingEntity, Integer> action) {
			super(category, 0);
			this.interval = interval;
			this.action = action;
		}

		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int k = interval >> amplifier;
			return interval == 0 ? duration >= 1 : k <= 0 || duration % k == 0;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			action.accept(entity, amplifier);
		}
	}
}
