/*
 * Defines a ground monster that implements RangedAttackMob: it spawns holding a curse-stone item
 * and fires FifthOrderImpactShellsEntity shots through a RangedAttackGoal that calls m_6504_. Its
 * target goals cover players, the first to fifth order ferocious ghosts and StrangeCreatureEntity.
 * Each damage event first runs SorcererSpecialActionProcedure and then rejects two damage types
 * before the superclass applies the rest. Death drops and spawn effects are handed to procedure
 * classes after the superclass step.
 */
package ixmenia.entity;

import javax.annotation.Nullable;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.procedures.FifthOrderSorcererDropsActionProcedure;
import ixmenia.procedures.FifthOrderSorcererEffectsActionProcedure;
import ixmenia.procedures.SorcererSpecialActionProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FifthOrderSorcererEntity extends Monster implements RangedAttackMob {
	public FifthOrderSorcererEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Packet-side constructor: delegates with the registered type, so the held item is also
		// equipped on this path.
		this(MagicStoneModEntities.FIFTH_ORDER_SORCERER.get(), world);
	}

	public FifthOrderSorcererEntity(EntityType<FifthOrderSorcererEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		f_21364_ = 40;
		m_21557_(false);
		// Equipping in the constructor means every instance starts with this main-hand stack,
		// before any spawn procedure runs.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(MagicStoneModItems.BASIC_FIFTH_ORDER_IMPACT_CURSE_STONE.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			// Reach is m_20205_ squared for this mob plus the target's m_20205_; with 0.6 for both
			// that gives 0.36 + 0.6 = 0.96.
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		// Target priorities run from players at 4 down to StrangeCreatureEntity at 10.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, FirstOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, SecondOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, ThirdOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, FourthOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, FifthOrderFerociousGhostEntity.class, true, true));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, StrangeCreatureEntity.class, true, true));
		this.f_21345_.m_25352_(11, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(12, new FloatGoal(this));
		// Shares priority 1 with the melee goal; arguments are speed 1.25, an attack interval of
		// 24 ticks and an attack radius of 64.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 24, 64) {
			public boolean m_8045_() {
				// Continuing re-checks the start condition each tick, so the goal ends as soon as
				// it could not start again.
				return this.m_8036_();
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public SoundEvent m_7515_() {
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.evoker.ambient")));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.evoker.hurt")));
	}

	@Override
	public SoundEvent m_5592_() {
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.evoker.death")));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		{
			// Runs on every damage event before the checks below, so the special procedure fires
			// even for hits that are then rejected.
			double x = this.m_20185_();
			double y = this.m_20186_();
			double z = this.m_20189_();
			Level world = this.m_9236_();
			Entity entity = this;
			SorcererSpecialActionProcedure.execute(world, x, y, z, entity);
		}
		// Both listed damage types return false here, so only other sources reach the superclass.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Drops get only the position, not the killing source, and run after the superclass death
		// handling.
		FifthOrderSorcererDropsActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		FifthOrderSorcererEffectsActionProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		// Called by RangedAttackGoal with the chosen target; each shot is created through
		// FifthOrderImpactShellsEntity.shoot.
		FifthOrderImpactShellsEntity.shoot(this, target);
	}

	public static void init() {
		SpawnPlacements.m_21754_(MagicStoneModEntities.FIFTH_ORDER_SORCERER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob.m_21552_ defaults and overrides seven attributes; the caller builds
		// the returned builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 1024);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}
}
