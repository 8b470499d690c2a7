// Stand-in for Minecraft's net.minecraft.world.entity.player.Player (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	public final Abilities f_36077_ = new Abilities();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	private final Inventory inventory = new Inventory();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile profile = new GameProfile(m_20148_(), "Player");
	public int experienceLevel;

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	@Override
	protected AttributeSupplier defaultAttributes() {
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 1)
				.m_22268_(Attributes.f_22283_, 4).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22278_, 0).m_22268_(ForgeMod.ENTITY_REACH.get(), 3).m_22265_();
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return f_36077_;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	/**
	 * Adds the levels with no lower bound, unlike Minecraft, which resets the level and its
	 * progress to 0 when the sum drops below 0.
	 */
	public void m_6756_(int levels) {
		experienceLevel += levels;
	}

	public void m_6885_() {
	}

	public void m_6915_() {
	}

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : slot == EquipmentSlot.OFFHAND ? inventory.offhand : super.getItemBySlot(slot);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.items[inventory.selected] = stack;
		else if (slot == EquipmentSlot.OFFHAND)
			inventory.offhand = stack;
		else
			super.m_8061_(slot, stack);
	}

	@Override
	protected boolean floats() {
		return super.floats() || f_36077_.f_35935_;
	}

	/** Creative players (invulnerable) take only out-of-world damage. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Tests a single damage type, where Minecraft tests the tag of damage types that bypass
		// invulnerability.
		if (f_36077_.invulnerable && !source.m_276093_(DamageTypes.f_268724_))
			return false;
		return super.m_6469_(source, amount);
	}

	/** Melee attack with the main-hand item: attack damage plus the item's added damage, then the item's hurtEnemy. */
	public void attack(Entity target) {
		// Minecraft's attack also scales by attack strength and adds critical hits, sweeps,
		// enchantment damage and knockback, none of which happen here.
		ItemStack stack = m_21205_();
		double damage = getAttributeValue(Attributes.f_22281_);
		if (!stack.m_41619_())
			for (AttributeModifier m : stack.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_))
				if (m.operation == AttributeModifier.Operation.ADDITION)
					damage += m.amount;
		if (target.m_6469_(m_9236_().m_269111_().playerAttack(this), (float) damage) && target instanceof LivingEntity living && !stack.m_41619_())
			stack.m_41720_().m_7579_(stack, living, this);
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		cooldowns.tick();
		super.m_8119_();
		// aiStep's touch: entities within the box grown by 1, 0.5, 1
		AABB box = m_20191_();
		if (!m_21224_())
			for (Entity e : m_9236_().m_45933_(this, new AABB(box.f_82288_ - 1, box.f_82289_ - 0.5, box.f_82290_ - 1, box.f_82291_ + 1, box.f_82292_ + 0.5, box.f_82293_ + 1)))
				e.m_6123_(this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
