/*
 * Defines a monster that fights at range, filters incoming damage and hands its per-tick, hurt and
 * drop behaviour to separate procedure classes. The constructor puts a curse-stone item in the
 * main hand. Goal setup adds wandering, a ranked list of target classes and a ranged attack that
 * fires FifthOderSpaceTearingShellsEntity shells through m_6504_. One ServerBossEvent instance is
 * shared state: m_6457_ and m_6452_ pass players to it, and m_8024_ pushes a progress ratio into
 * it.
 */
package ixmenia.entity;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.procedures.WickedDiscipleActionProcedure;
import ixmenia.procedures.WickedDiscipleDropsActionProcedure;
import ixmenia.procedures.WickedDiscipleHurtActionProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class WickedDiscipleEntity extends Monster implements RangedAttackMob {
	/**
	 * Blue with the six-notch overlay; m_6457_, m_6452_ and m_8024_ all work on this one instance,
	 * so replacing it would split players from the progress updates.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.NOTCHED_6);

	/**
	 * Rebuilds the entity from Forge's spawn message using the registered type; the packet's
	 * contents are not read here.
	 */
	public WickedDiscipleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MagicStoneModEntities.WICKED_DISCIPLE.get(), world);
	}

	public WickedDiscipleEntity(EntityType<WickedDiscipleEntity> type, Level world) {
		super(type, world);
		m_274367_(2);
		f_21364_ = 5000;
		this.m_21557_(false);
		this.m_21530_();
		// One stack of the curse stone item is placed in the main hand at construction, before any
		// goal runs.
		this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(MagicStoneModItems.TABOO_FIFTH_ORDER_DIMENSION_TEARING_CURSE_STONE.get()));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns Forge's entity spawning packet, the counterpart of the PlayMessages.SpawnEntity
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence within each selector; the stroll goal and the ranged
		// attack goal both sit at priority 1, while the goals in f_21346_ rank from 2 (whoever
		// hurt it) down to 9 (any Animal).
		this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, SlaveEntity.class, false, true));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, StrangeCreatureEntity.class, false, true));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, MasterOfMagicEntity.class, false, true));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, ApprenticeOfTheSorcererEntity.class, false, true));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, MengLiEntity.class, false, true));
		// Only the Animal goal passes true for the line-of-sight flag, so the other classes can be
		// chosen as targets without being seen.
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Animal.class, true, true));
		// The difficulty predicate accepts every value, so this goal is never held back by
		// difficulty.
		this.f_21345_.m_25352_(10, new BreakDoorGoal(this, e -> true));
		this.f_21345_.m_25352_(11, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(12, new FloatGoal(this));
		// Speed 1.25, one shot per 30 ticks and a 32-block radius; the override makes m_8045_
		// reuse the m_8036_ check instead of the superclass version, so the goal continues only
		// while its start condition still holds.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 30, 32) {
			@Override
			public boolean m_8045_() {
				return this.m_8036_();
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Both sounds come from Forge's sound registry by a path with no namespace, which
		// ResourceLocation resolves to the minecraft namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.player.breath"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Position, level and entity are gathered for the hurt procedure, which runs on every call
		// before any filtering, so it fires even for the sources rejected below.
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();
		Entity immediatesourceentity = damagesource.m_7640_();
		WickedDiscipleHurtActionProcedure.execute(world, x, y, z, entity);
		// Each check compares the source with DamageTypes constants, and a match returns false
		// without calling super. Eight checks test nine constants, and the sixth check combines
		// two of them.
		if (damagesource.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268585_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268450_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268526_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268482_)) {
			return false;
		}
		// Only sources that match none of the checks above reach the inherited handling, with the
		// original amount.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public void m_6667_(DamageSource damagesource) {
		super.m_6667_(damagesource);
		// The drop procedure runs after the inherited logic, at the entity's coordinates at that
		// moment.
		WickedDiscipleDropsActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the inherited update on every call, and receives this entity as well as its
		// coordinates.
		WickedDiscipleActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		// The float argument is ignored; the shell is created by
		// FifthOderSpaceTearingShellsEntity.shoot with this entity and the target.
		FifthOderSpaceTearingShellsEntity.shoot(this, target);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Progress is m_21223_() divided by m_21233_(); for example, 256 over 1024 gives 0.25.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides seven attributes; each m_22268_ call returns
		// the builder, which is reassigned every time.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1024);
		builder = builder.m_22268_(Attributes.f_22284_, 20);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}
}
