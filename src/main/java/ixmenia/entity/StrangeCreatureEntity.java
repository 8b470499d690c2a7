/*
 * Defines a hostile flying monster and its AI, damage rules and registration hooks. The
 * constructors install a FlyingMoveControl, and m_6037_ pairs it with FlyingPathNavigation.
 * m_8099_ fills two selectors: f_21345_ gets a custom goal that steers f_21342_ straight at the
 * target, then a melee goal, a wide three-axis stroll and look-around; f_21346_ gets one
 * NearestAttackableTargetGoal per listed class plus HurtByTargetGoal. m_6469_ refuses a set of
 * damage types and potion sources before deferring to super. Death and per-tick hooks hand off to
 * two procedure classes, and the static init and createAttributes methods supply spawn placement
 * and attribute defaults.
 */
package ixmenia.entity;

import java.util.EnumSet;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.procedures.StrangeCreatureDeadActionProcedure;
import ixmenia.procedures.StrangeCreatureEffectsActionProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.GlowSquid;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Server-side mob whose flying behaviour depends on m_20242_ always receiving true (see the
 * overrides near the end) together with the flying move control and navigation set up below.
 */
public class StrangeCreatureEntity extends Monster {
	/**
	 * Used when the client builds the entity from a spawn message; the packet's contents are
	 * ignored and the registered STRANGE_CREATURE type is resolved through its registry object, so
	 * this runs only after that registration has completed.
	 */
	public StrangeCreatureEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MagicStoneModEntities.STRANGE_CREATURE.get(), world);
	}

	/**
	 * Main constructor; the other constructor and the entity type both end up here.
	 */
	public StrangeCreatureEntity(EntityType<StrangeCreatureEntity> type, Level world) {
		super(type, world);
		m_274367_(5);
		f_21364_ = 1000;
		m_21557_(false);
		// Assigning f_21342_ here replaces whatever move control super installed; the custom dash
		// goal below calls m_6849_ directly on this same field, so swapping the control class
		// changes how every dash is carried out.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawn-packet helper instead of the vanilla packet, which is what lets the
		// client reach the PlayMessages.SpawnEntity constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		// Flying navigation matches the flying move control; a ground navigator here would plan
		// paths the flying control cannot follow.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1 is the lowest number in f_21345_, so this dash goal wins over the melee,
		// stroll and look goals whenever it can start. Because it claims the MOVE flag it cannot
		// run alongside another goal that also claims MOVE.
		this.f_21345_.m_25352_(1, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				// Starts only when a target exists and m_21566_().m_24995_() is false; with no
				// target it never starts, so m_8056_ and m_8037_ can assume a non-null target.
				if (StrangeCreatureEntity.this.m_5448_() != null && !StrangeCreatureEntity.this.m_21566_().m_24995_()) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public boolean m_8045_() {
				// Continuation uses the opposite m_24995_ test from the start check, and it also
				// requires the target to still pass m_6084_; once either check fails the goal
				// stops and lower-priority MOVE goals can take over.
				return StrangeCreatureEntity.this.m_21566_().m_24995_() && StrangeCreatureEntity.this.m_5448_() != null
						&& StrangeCreatureEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				// No null check: this relies on m_8036_ having just confirmed that m_5448_() is
				// non-null.
				LivingEntity livingentity = StrangeCreatureEntity.this.m_5448_();
				Vec3 vec3d = livingentity.m_20299_(1);
				// Aims at the point m_20299_(1) returns on the target, passing its three
				// coordinate fields with speed 10, the same value used in m_8037_.
				StrangeCreatureEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 10);
			}

			@Override
			public void m_8037_() {
				// The target is read again each tick, because it can change between ticks; m_8045_
				// is what keeps it non-null while the goal runs.
				LivingEntity livingentity = StrangeCreatureEntity.this.m_5448_();
				// When the m_20191_ boxes of this mob and the target satisfy m_82381_, it calls
				// m_7327_ on the target instead of steering, so contact and re-aiming never happen
				// in the same tick.
				if (StrangeCreatureEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					StrangeCreatureEntity.this.m_7327_(livingentity);
				} else {
					// m_20280_ is compared against 64. For example, d0 = 50 re-aims at the target,
					// while d0 = 64 or more issues no new move order this tick, so the last one
					// issued stays in force.
					double d0 = StrangeCreatureEntity.this.m_20280_(livingentity);
					if (d0 < 64) {
						Vec3 vec3d = livingentity.m_20299_(1);
						StrangeCreatureEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 10);
					}
				}
			}
		});
		// Melee fallback at priority 2 with speed 1.2 and true as its third argument; it can only
		// drive movement while the dash goal is idle.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is the square of this mob's m_20205_ plus the target's m_20205_, not
				// squared. For example, widths 2.0 and 0.6 give 2.0 * 2.0 + 0.6 = 4.6.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Stroll goal with speed 1.2 and 20 as its interval argument; its destination comes from
		// the override below instead of from ground-based random position finding.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.2, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = StrangeCreatureEntity.this.m_217043_();
				// Each axis is offset by (r * 2 - 1) * 16 from the current position, where r is
				// the value m_188501_ returns. For example, r = 0.75 gives (1.5 - 1) * 16 = +8
				// blocks. The same formula is used on all three axes.
				double dir_x = StrangeCreatureEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				// The vertical axis is randomised like the horizontal ones, so the mob can pick
				// points above or below itself. Nothing checks whether the point is open air or
				// inside the world.
				double dir_y = StrangeCreatureEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = StrangeCreatureEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				// Always returns a new point and never null, so the stroll goal is never left
				// without a destination.
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		// Idle look-around at priority 4, the lowest-priority entry in f_21345_.
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		// Target goals go into f_21346_, a separate selector from the movement goals above. Every
		// entry passes false, true as its two flags, and each class gets its own priority, so a
		// lower-numbered class is preferred when candidates of several classes are in range.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, FirstOrderSorcererEntity.class, false, true));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, SecondOrderSorcererEntity.class, false, true));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, ThirdOrderSorcererEntity.class, false, true));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, FourthOrderSorcererEntity.class, false, true));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, FifthOrderSorcererEntity.class, false, true));
		// The mod's own entity classes, at priorities 5 through 20 and 93 through 95, are mixed in
		// the same list as vanilla mobs; each class is matched on its own and only the nearest
		// match of that class is picked.
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, SlaveEntity.class, false, true));
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal(this, FirstOrderMagicGhostEntity.class, false, true));
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal(this, SecondOrderMagicGhostEntity.class, false, true));
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal(this, ThirdOrderMagicGhostEntity.class, false, true));
		this.f_21346_.m_25352_(14, new NearestAttackableTargetGoal(this, FourthOrderMagicGhostEntity.class, false, true));
		this.f_21346_.m_25352_(15, new NearestAttackableTargetGoal(this, FifthOrderMagicGhostEntity.class, false, true));
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal(this, FirstOrderFerociousGhostEntity.class, false, true));
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, SecondOrderFerociousGhostEntity.class, false, true));
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, ThirdOrderFerociousGhostEntity.class, false, true));
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal(this, FourthOrderFerociousGhostEntity.class, false, true));
		this.f_21346_.m_25352_(20, new NearestAttackableTargetGoal(this, FifthOrderFerociousGhostEntity.class, false, true));
		this.f_21346_.m_25352_(21, new NearestAttackableTargetGoal(this, Allay.class, false, true));
		this.f_21346_.m_25352_(22, new NearestAttackableTargetGoal(this, Axolotl.class, false, true));
		this.f_21346_.m_25352_(23, new NearestAttackableTargetGoal(this, Bat.class, false, true));
		this.f_21346_.m_25352_(24, new NearestAttackableTargetGoal(this, Bee.class, false, true));
		this.f_21346_.m_25352_(25, new NearestAttackableTargetGoal(this, Blaze.class, false, true));
		this.f_21346_.m_25352_(26, new NearestAttackableTargetGoal(this, Camel.class, false, true));
		this.f_21346_.m_25352_(27, new NearestAttackableTargetGoal(this, Cat.class, false, true));
		this.f_21346_.m_25352_(28, new NearestAttackableTargetGoal(this, CaveSpider.class, false, true));
		this.f_21346_.m_25352_(29, new NearestAttackableTargetGoal(this, Chicken.class, false, true));
		this.f_21346_.m_25352_(30, new NearestAttackableTargetGoal(this, Cod.class, false, true));
		this.f_21346_.m_25352_(31, new NearestAttackableTargetGoal(this, Cow.class, false, true));
		this.f_21346_.m_25352_(32, new NearestAttackableTargetGoal(this, Creeper.class, false, true));
		this.f_21346_.m_25352_(33, new NearestAttackableTargetGoal(this, Dolphin.class, false, true));
		this.f_21346_.m_25352_(34, new NearestAttackableTargetGoal(this, Donkey.class, false, true));
		this.f_21346_.m_25352_(35, new NearestAttackableTargetGoal(this, EnderDragon.class, false, true));
		this.f_21346_.m_25352_(36, new NearestAttackableTargetGoal(this, Drowned.class, false, true));
		this.f_21346_.m_25352_(37, new NearestAttackableTargetGoal(this, ElderGuardian.class, false, true));
		this.f_21346_.m_25352_(38, new NearestAttackableTargetGoal(this, EndCrystal.class, false, true));
		// Reordering these lines changes which class wins when several are available, because
		// priority is the only tie-breaker between entries.
		this.f_21346_.m_25352_(39, new NearestAttackableTargetGoal(this, EnderMan.class, false, true));
		this.f_21346_.m_25352_(40, new NearestAttackableTargetGoal(this, Endermite.class, false, true));
		this.f_21346_.m_25352_(41, new NearestAttackableTargetGoal(this, Evoker.class, false, true));
		this.f_21346_.m_25352_(42, new NearestAttackableTargetGoal(this, Fox.class, false, true));
		this.f_21346_.m_25352_(43, new NearestAttackableTargetGoal(this, Frog.class, false, true));
		this.f_21346_.m_25352_(44, new NearestAttackableTargetGoal(this, Ghast.class, false, true));
		this.f_21346_.m_25352_(45, new NearestAttackableTargetGoal(this, IronGolem.class, false, true));
		this.f_21346_.m_25352_(46, new NearestAttackableTargetGoal(this, GlowSquid.class, false, true));
		this.f_21346_.m_25352_(47, new NearestAttackableTargetGoal(this, Guardian.class, false, true));
		this.f_21346_.m_25352_(48, new NearestAttackableTargetGoal(this, Hoglin.class, false, true));
		this.f_21346_.m_25352_(49, new NearestAttackableTargetGoal(this, Horse.class, false, true));
		this.f_21346_.m_25352_(50, new NearestAttackableTargetGoal(this, Husk.class, false, true));
		this.f_21346_.m_25352_(51, new NearestAttackableTargetGoal(this, Illusioner.class, false, true));
		this.f_21346_.m_25352_(52, new NearestAttackableTargetGoal(this, Llama.class, false, true));
		this.f_21346_.m_25352_(53, new NearestAttackableTargetGoal(this, MagmaCube.class, false, true));
		this.f_21346_.m_25352_(54, new NearestAttackableTargetGoal(this, Mule.class, false, true));
		this.f_21346_.m_25352_(55, new NearestAttackableTargetGoal(this, Ocelot.class, false, true));
		this.f_21346_.m_25352_(56, new NearestAttackableTargetGoal(this, Panda.class, false, true));
		this.f_21346_.m_25352_(57, new NearestAttackableTargetGoal(this, Parrot.class, false, true));
		this.f_21346_.m_25352_(58, new NearestAttackableTargetGoal(this, Phantom.class, false, true));
		this.f_21346_.m_25352_(59, new NearestAttackableTargetGoal(this, Pig.class, false, true));
		this.f_21346_.m_25352_(60, new NearestAttackableTargetGoal(this, Piglin.class, false, true));
		this.f_21346_.m_25352_(61, new NearestAttackableTargetGoal(this, PiglinBrute.class, false, true));
		this.f_21346_.m_25352_(62, new NearestAttackableTargetGoal(this, Player.class, false, true));
		this.f_21346_.m_25352_(63, new NearestAttackableTargetGoal(this, PolarBear.class, false, true));
		this.f_21346_.m_25352_(64, new NearestAttackableTargetGoal(this, Pillager.class, false, true));
		this.f_21346_.m_25352_(65, new NearestAttackableTargetGoal(this, Pufferfish.class, false, true));
		this.f_21346_.m_25352_(66, new NearestAttackableTargetGoal(this, Rabbit.class, false, true));
		this.f_21346_.m_25352_(67, new NearestAttackableTargetGoal(this, Ravager.class, false, true));
		this.f_21346_.m_25352_(68, new NearestAttackableTargetGoal(this, Salmon.class, false, true));
		// Both Player and ServerPlayer have entries, at priorities 62 and 69; a server-side player
		// instance matches either class.
		this.f_21346_.m_25352_(69, new NearestAttackableTargetGoal(this, ServerPlayer.class, false, true));
		this.f_21346_.m_25352_(70, new NearestAttackableTargetGoal(this, Sheep.class, false, true));
		this.f_21346_.m_25352_(71, new NearestAttackableTargetGoal(this, Shulker.class, false, true));
		this.f_21346_.m_25352_(72, new NearestAttackableTargetGoal(this, Silverfish.class, false, true));
		this.f_21346_.m_25352_(73, new NearestAttackableTargetGoal(this, Skeleton.class, false, true));
		this.f_21346_.m_25352_(74, new NearestAttackableTargetGoal(this, SkeletonHorse.class, false, true));
		this.f_21346_.m_25352_(75, new NearestAttackableTargetGoal(this, Slime.class, false, true));
		this.f_21346_.m_25352_(76, new NearestAttackableTargetGoal(this, Spider.class, false, true));
		this.f_21346_.m_25352_(77, new NearestAttackableTargetGoal(this, Strider.class, false, true));
		this.f_21346_.m_25352_(78, new NearestAttackableTargetGoal(this, Stray.class, false, true));
		this.f_21346_.m_25352_(79, new NearestAttackableTargetGoal(this, TropicalFish.class, false, true));
		this.f_21346_.m_25352_(80, new NearestAttackableTargetGoal(this, Turtle.class, false, true));
		this.f_21346_.m_25352_(81, new NearestAttackableTargetGoal(this, Vex.class, false, true));
		this.f_21346_.m_25352_(82, new NearestAttackableTargetGoal(this, Villager.class, false, true));
		this.f_21346_.m_25352_(83, new NearestAttackableTargetGoal(this, Vindicator.class, false, true));
		this.f_21346_.m_25352_(84, new NearestAttackableTargetGoal(this, WanderingTrader.class, false, true));
		this.f_21346_.m_25352_(85, new NearestAttackableTargetGoal(this, Warden.class, false, true));
		this.f_21346_.m_25352_(86, new NearestAttackableTargetGoal(this, Witch.class, false, true));
		this.f_21346_.m_25352_(87, new NearestAttackableTargetGoal(this, WitherSkeleton.class, false, true));
		this.f_21346_.m_25352_(88, new NearestAttackableTargetGoal(this, WitherBoss.class, false, true));
		this.f_21346_.m_25352_(89, new NearestAttackableTargetGoal(this, Wolf.class, false, true));
		this.f_21346_.m_25352_(90, new NearestAttackableTargetGoal(this, Zoglin.class, false, true));
		this.f_21346_.m_25352_(91, new NearestAttackableTargetGoal(this, ZombieVillager.class, false, true));
		this.f_21346_.m_25352_(92, new NearestAttackableTargetGoal(this, ZombifiedPiglin.class, false, true));
		// Priorities 93 to 95 place these three mod entities after every vanilla class in the
		// list.
		this.f_21346_.m_25352_(93, new NearestAttackableTargetGoal(this, MasterOfMagicEntity.class, false, true));
		this.f_21346_.m_25352_(94, new NearestAttackableTargetGoal(this, ApprenticeOfTheSorcererEntity.class, false, true));
		this.f_21346_.m_25352_(95, new NearestAttackableTargetGoal(this, MengLiEntity.class, false, true));
		// Retaliation has the highest number in the list, so it applies only while none of the
		// class-based target goals are holding a target.
		this.f_21346_.m_25352_(96, new HurtByTargetGoal(this));
	}

	@Override
	public MobType m_6336_() {
		// Fixed classification value returned on every call, with no dependence on state.
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_5592_() {
		// Looks up the sound by the id "ambient.cave" in Forge's sound registry on every call
		// instead of caching it.
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("ambient.cave"));
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Returns false for every fall distance, multiplier and source without calling super, so
		// the fall logic of the base class never runs for this mob.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Each check below returns false without calling super, so a matching source deals no
		// damage. Because every branch exits the same way, their order makes no difference.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		// Potion sources are matched by the class of m_7640_, not by damage type. For example, a
		// ThrownPotion as m_7640_ is refused whatever the amount.
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud)
			return false;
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
		// Only sources that pass every filter above reach normal damage handling in super.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		// Constant true, with no dependence on state.
		return true;
	}

	@Override
	public boolean m_5825_() {
		// Constant true, with no dependence on state.
		return true;
	}

	@Override
	public void m_6667_(DamageSource source) {
		// super runs first, then the death procedure receives the level, the current coordinates
		// and the same damage source.
		super.m_6667_(source);
		// The coordinates are read after super returns, so the procedure sees the position as it
		// stands at that point.
		StrangeCreatureDeadActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source);
	}

	@Override
	public void m_6075_() {
		// The effects procedure runs on every call right after super, so anything it does repeats
		// as often as this hook is called.
		super.m_6075_();
		StrangeCreatureEffectsActionProcedure.execute(this);
	}

	/**
	 * Empty body: the base class's handling of y, ground state, block state and position is
	 * skipped entirely, not extended.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// Whatever argument callers pass is ignored and true is forwarded, so no caller can set
		// this to false through this entity.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Reapplies true after super on every call, in case super's work changed it; this goes
		// through the override above, which would force true anyway.
		this.m_20242_(true);
	}

	/**
	 * Registers the spawn rule with NO_RESTRICTIONS placement, the MOTION_BLOCKING_NO_LEAVES
	 * heightmap and Mob::m_217057_ as the predicate. It calls .get() on the registry object, so it
	 * must run after entity registration.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(MagicStoneModEntities.STRANGE_CREATURE.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				Mob::m_217057_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the defaults returned by Mob.m_21552_ and overrides eight attributes; the
		// builder is reassigned after each call, so the chain order matters only if an attribute
		// were set twice.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Values set here: 1.0, 1024.0, 20.0, 2000.0, 64.0, 0.5, 20 and 1, each paired with the
		// Attributes constant on its line.
		builder = builder.m_22268_(Attributes.f_22279_, 1.0);
		builder = builder.m_22268_(Attributes.f_22276_, 1024.0);
		builder = builder.m_22268_(Attributes.f_22284_, 20.0);
		builder = builder.m_22268_(Attributes.f_22281_, 2000.0);
		builder = builder.m_22268_(Attributes.f_22277_, 64.0);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		builder = builder.m_22268_(Attributes.f_22282_, 20);
		builder = builder.m_22268_(Attributes.f_22280_, 1);
		// Returns the builder unbuilt, so the registration code can still finalise or extend it.
		return builder;
	}
}
