/*
 * Defines a hostile mob type whose AI hunts a long, fixed list of vanilla and mod creatures and
 * which refuses damage from players, thrown potions, effect clouds and a set of damage types. Each
 * new instance gets fixed main-hand and off-hand items. Goal setup adds one melee goal, then
 * wandering, looking and floating goals, plus one nearest-target goal per hunted class. Damage
 * handling always runs FerociousGhostSpecialActionProcedure first, then filters the source before
 * deferring to Monster. Spawn setup defers to Monster before running SlaveSpawnActionProcedure,
 * and createAttributes supplies the attribute builder for the type.
 */
package ixmenia.entity;

import javax.annotation.Nullable;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.procedures.FerociousGhostSpecialActionProcedure;
import ixmenia.procedures.SlaveSpawnActionProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class SlaveEntity extends Monster {
	/**
	 * Ignores the packet's contents and builds the instance from the SLAVE type held by
	 * MagicStoneModEntities, so it relies on that entry being available whenever the constructor
	 * is called.
	 */
	public SlaveEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MagicStoneModEntities.SLAVE.get(), world);
	}

	public SlaveEntity(EntityType<SlaveEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		// A new ItemStack is made for each slot on every construction, the packet path included,
		// so no two instances share a stack object.
		m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42393_));
		m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42747_));
		m_274367_(2.0F);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's NetworkHooks builds the spawn packet, so the client receives Forge's spawn
		// message rather than a vanilla one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 is the lowest number in this selector, so the melee goal outranks the stroll,
		// look-around and float goals added to the same field. The true flag lets it keep chasing
		// a target it can no longer see, at speed modifier 1.0.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares this goal's own f_25540_ m_20205_ value and adds the target's m_20205_
				// value, so a larger attacker gets a quadratically larger result. For example, if
				// both calls return 0.6, the result is 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Wanders at modifier 0.5, half the 1.0 used while attacking.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.5));
		// Every nearest-target goal passes true twice, requiring the candidate to be both seen and
		// reachable. Priorities climb by one per class from 3, so classes listed earlier get the
		// preferred, lower numbers.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, FirstOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, SecondOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, ThirdOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, FourthOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, FifthOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, StrangeCreatureEntity.class, true, true));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Zombie.class, true, true));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, ZombieVillager.class, true, true));
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal(this, ZombifiedPiglin.class, true, true));
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal(this, Husk.class, true, true));
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal(this, Witch.class, true, true));
		this.f_21346_.m_25352_(14, new NearestAttackableTargetGoal(this, Skeleton.class, true, true));
		this.f_21346_.m_25352_(15, new NearestAttackableTargetGoal(this, Warden.class, true, true));
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal(this, EnderDragon.class, true, true));
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, Blaze.class, true, true));
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, CaveSpider.class, true, true));
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal(this, Spider.class, true, true));
		this.f_21346_.m_25352_(20, new NearestAttackableTargetGoal(this, Drowned.class, true, true));
		this.f_21346_.m_25352_(21, new NearestAttackableTargetGoal(this, Creeper.class, true, true));
		this.f_21346_.m_25352_(22, new NearestAttackableTargetGoal(this, Endermite.class, true, true));
		this.f_21346_.m_25352_(23, new NearestAttackableTargetGoal(this, WitherBoss.class, true, true));
		this.f_21346_.m_25352_(24, new NearestAttackableTargetGoal(this, WitherSkeleton.class, true, true));
		this.f_21346_.m_25352_(25, new NearestAttackableTargetGoal(this, WitherSkeleton.class, true, true));
		this.f_21346_.m_25352_(26, new NearestAttackableTargetGoal(this, Ghast.class, true, true));
		this.f_21346_.m_25352_(27, new NearestAttackableTargetGoal(this, Slime.class, true, true));
		this.f_21346_.m_25352_(28, new NearestAttackableTargetGoal(this, Guardian.class, true, true));
		this.f_21346_.m_25352_(29, new NearestAttackableTargetGoal(this, Stray.class, true, true));
		this.f_21346_.m_25352_(30, new NearestAttackableTargetGoal(this, Phantom.class, true, true));
		this.f_21346_.m_25352_(31, new NearestAttackableTargetGoal(this, Vindicator.class, true, true));
		this.f_21346_.m_25352_(32, new NearestAttackableTargetGoal(this, Pillager.class, true, true));
		this.f_21346_.m_25352_(33, new NearestAttackableTargetGoal(this, Ravager.class, true, true));
		this.f_21346_.m_25352_(34, new NearestAttackableTargetGoal(this, Evoker.class, true, true));
		this.f_21346_.m_25352_(35, new NearestAttackableTargetGoal(this, Piglin.class, true, true));
		this.f_21346_.m_25352_(36, new NearestAttackableTargetGoal(this, PiglinBrute.class, true, true));
		this.f_21346_.m_25352_(37, new NearestAttackableTargetGoal(this, Vex.class, true, true));
		this.f_21346_.m_25352_(38, new NearestAttackableTargetGoal(this, MagmaCube.class, true, true));
		this.f_21346_.m_25352_(39, new NearestAttackableTargetGoal(this, Silverfish.class, true, true));
		// The mod's own ghost, disciple, mage and enemy-slave classes come after all the vanilla
		// monsters, so they take the highest priority numbers in the target list.
		this.f_21346_.m_25352_(40, new NearestAttackableTargetGoal(this, FirstOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(41, new NearestAttackableTargetGoal(this, SecondOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(42, new NearestAttackableTargetGoal(this, ThirdOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(43, new NearestAttackableTargetGoal(this, FourthOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(44, new NearestAttackableTargetGoal(this, FifthOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(45, new NearestAttackableTargetGoal(this, WickedDiscipleEntity.class, true, true));
		this.f_21346_.m_25352_(46, new NearestAttackableTargetGoal(this, BaneMageEntity.class, true, true));
		this.f_21346_.m_25352_(47, new NearestAttackableTargetGoal(this, EnemySlaveEntity.class, true, true));
		this.f_21346_.m_25352_(48, new NearestAttackableTargetGoal(this, Warden.class, true, true));
		// Numbers 49 and 50 follow on from the target list, but these two goals share f_21345_
		// with the melee and stroll goals, so within that selector they simply rank below both.
		this.f_21345_.m_25352_(49, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(50, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		// Constant offset, the same for every instance regardless of size or state.
		return -0.35D;
	}

	@Override
	public SoundEvent m_7515_() {
		// Looks the sound up by name in Forge's sound registry on every call instead of caching
		// it. The name has no namespace, so parsing places it in the default minecraft namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.activate"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		{
			// Runs on every call, before any filtering, so hits that are then refused still
			// trigger the procedure with this entity.
			FerociousGhostSpecialActionProcedure.execute(entity);
			// immune to players, potions and a set of damage types
			if (damagesource.m_276093_(DamageTypes.f_268631_)) {
				return false;
			}
			// The player, potion and cloud checks all test the entity returned by m_7640_, the
			// same call whose result is held in immediatesourceentity.
			if (damagesource.m_7640_() instanceof Player)
				return false;
			if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
				return false;
			// The remaining checks test the source's damage type against one key or a pair of keys
			// at a time. Any match returns false at once, so Monster's handling never runs for
			// that source.
			if (damagesource.m_276093_(DamageTypes.f_268671_))
				return false;
			if (damagesource.m_276093_(DamageTypes.f_268585_))
				return false;
			if (damagesource.m_276093_(DamageTypes.f_268722_))
				return false;
			if (damagesource.m_276093_(DamageTypes.f_268450_))
				return false;
			if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
				return false;
			if (damagesource.m_276093_(DamageTypes.f_268714_))
				return false;
			if (damagesource.m_276093_(DamageTypes.f_268526_))
				return false;
			if (damagesource.m_276093_(DamageTypes.f_268482_))
				return false;
			if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_))
				return false;
		}
		// Only sources that pass every check above reach the superclass, with the amount
		// unchanged.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		// Returns true unconditionally, whatever the entity's state.
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Calls the superclass first so its setup is finished before the procedure runs. The
		// superclass's return value is passed back unchanged, so the procedure cannot replace it.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SlaveSpawnActionProcedure.execute(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base builder that Mob.m_21552_ returns and layers this type's values
		// over it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Seven entries follow, with values 0.3, 40, 20, 1, 32, 1 and 1, applied in this order to
		// the same builder.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		// Returns the builder without calling build, so the caller decides when to finish it and
		// may still add entries.
		return builder;
	}
}
