// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	/** Attributes of types that registered none. */
	static final AttributeSupplier DEFAULT = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1)
			.m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22277_, 16).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22278_, 0)
			.m_22268_(Attributes.f_22280_, 0.4).m_22268_(Attributes.f_22283_, 4).m_22265_();
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean dead;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	protected Player lastHurtByPlayer;
	private int arrowCount;
	private InteractionHand usedHand;
	private boolean sleeping;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(AttributeSupplier.BY_TYPE.getOrDefault(type, defaultAttributes()));
		health = m_21233_();
	}

	protected AttributeSupplier defaultAttributes() {
		return DEFAULT;
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		AttributeInstance inst = attributes.getInstance(attribute);
		return inst == null ? attribute.defaultValue : inst.getValue();
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) getAttributeValue(Attributes.f_22276_);
	}

	public void heal(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	/**
	 * Always 1 here; vanilla gives 0.5 for babies.
	 */
	public float m_6134_() {
		return 1;
	}

	public boolean m_5803_() {
		return sleeping;
	}

	/**
	 * Only sets a flag, ignoring pos; vanilla also moves the entity onto the bed and stores that
	 * position.
	 */
	public void m_5802_(BlockPos pos) {
		sleeping = true;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = count;
	}

	// ---- effects

	public Collection<MobEffectInstance> getActiveEffects() {
		return new ArrayList<>(activeEffects.values());
	}

	/**
	 * No canBeAffected check here, so undead accept regeneration and poison, which vanilla refuses
	 * them.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = activeEffects.get(effect.getEffect());
		if (old == null) {
			activeEffects.put(effect.getEffect(), effect);
			effect.getEffect().m_6385_(this, attributes, effect.m_19564_());
			return true;
		}
		if (!old.update(effect))
			return false;
		old.getEffect().m_6386_(this, attributes, old.m_19564_());
		old.getEffect().m_6385_(this, attributes, old.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance old = activeEffects.remove(effect);
		if (old != null)
			onEffectRemoved(old);
		return old != null;
	}

	public boolean m_21219_() {
		Collection<MobEffectInstance> all = getActiveEffects();
		activeEffects.clear();
		all.forEach(this::onEffectRemoved);
		return !all.isEmpty();
	}

	protected void onEffectRemoved(MobEffectInstance effect) {
		effect.getEffect().m_6386_(this, attributes, effect.m_19564_());
		if (health > m_21233_())
			health = m_21233_();
	}

	protected void tickEffects() {
		for (MobEffectInstance effect : getActiveEffects()) {
			if (activeEffects.get(effect.getEffect()) == effect && !effect.tick(this) && activeEffects.get(effect.getEffect()) == effect) {
				activeEffects.remove(effect.getEffect());
				onEffectRemoved(effect);
			}
		}
	}

	// ---- hands and equipment

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	/**
	 * Empty here; vanilla starts the arm-swing animation.
	 */
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
	}

	public void m_21166_(EquipmentSlot slot) {
	}

	/** Starts using the hand's item unless its use duration is 0 or less (Forge). */
	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41720_().m_8105_(stack) > 0)
			usedHand = hand;
	}

	public boolean isUsingItem() {
		return usedHand != null;
	}

	public ItemStack getUseItem() {
		return usedHand == null ? ItemStack.f_41583_ : m_21120_(usedHand);
	}

	public InteractionHand getUsedItemHand() {
		return usedHand;
	}

	public void stopUsingItem() {
		usedHand = null;
	}

	// ---- damage

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_213877_() || m_21224_())
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = tickCount;
			if (attacker instanceof Player p)
				lastHurtByPlayer = p;
		}
		// The raw amount is taken: no armour, resistance, invulnerability ticks, shield blocking
		// or knockback as in vanilla.
		health -= Math.max(0, amount);
		if (health <= 0 && !checkTotemDeathProtection(source)) {
			health = 0;
			if (!dead) {
				dead = true;
				m_6667_(source);
			}
			// Removed at once here; vanilla keeps the body about 20 ticks for the death animation
			// first.
			if (!(this instanceof Player))
				m_146870_();
		}
		return true;
	}

	private boolean checkTotemDeathProtection(DamageSource source) {
		if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY))
			return false;
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = m_21120_(hand);
			if (stack.m_41720_() == Items.f_42747_) {
				stack.m_41774_(1);
				health = 1;
				m_21219_();
				m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
				m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
				m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
				return true;
			}
		}
		return false;
	}

	/**
	 * A single orb worth the whole reward here; vanilla also drops loot and splits experience over
	 * several orbs.
	 */
	public void m_6667_(DamageSource source) {
		if (this instanceof Mob mob && lastHurtByPlayer != null && mob.f_21364_ > 0)
			m_9236_().m_7967_(new ExperienceOrb(m_9236_(), m_20185_(), m_20186_(), m_20189_(), mob.f_21364_));
	}

	public boolean m_7327_(Entity target) {
		return false;
	}

	/**
	 * Null here, where vanilla's base gives the generic hurt sound; m_5592_ likewise lacks the
	 * generic death sound.
	 */
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	// ---- tick

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_213877_() && !m_21224_())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		tickEffects();
	}

	public void m_8107_() {
		travel();
	}

	protected boolean floats() {
		return noGravity;
	}

	/** Moves by the motion: gravity unless no-gravity, stops on the first non-air block below, simple drag. */
	protected void travel() {
		double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
		onGround = motion.f_82480_ <= 0 && solidBelow(nx, ny, nz);
		if (onGround)
			ny = Math.floor(ny - 1e-3) + 1;
		m_6034_(nx, ny, nz);
		double f = onGround ? 0.546 : 0.91;
		double dy = onGround ? 0 : (motion.f_82480_ - (floats() ? 0 : 0.08)) * 0.98;
		motion = new Vec3(motion.f_82479_ * f, dy, motion.f_82481_ * f);
	}
}
