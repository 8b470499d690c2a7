/*
 * Defines a hostile flying monster that hunts players, villagers, iron golems and several
 * sorcerer-type entities, charging at them through a flying move control and flying navigation.
 * Target goals go into f_21346_ and movement goals into f_21345_, both in m_8099_. Damage, death,
 * spawn setup and every tick each hand this entity to a separate procedure class. Gravity is
 * forced off both through the m_20242_ override and by re-applying it on every m_8107_ call. The
 * static init() registers the spawn rule and createAttributes() supplies the base attribute
 * builder.
 */
package ixmenia.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.procedures.FerociousGhostSpecialActionProcedure;
import ixmenia.procedures.FirstOrderFerociousGhostDropsActionProcedure;
import ixmenia.procedures.MagicGhostEffectsActionProcedure;
import ixmenia.procedures.MagicGhostSpawnEffectsActionProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class FirstOrderFerociousGhostEntity extends Monster {
	public FirstOrderFerociousGhostEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored; the entity type always comes from the registry entry, so
		// both constructors build the same kind of entity.
		this(MagicStoneModEntities.FIRST_ORDER_FEROCIOUS_GHOST.get(), world);
	}

	public FirstOrderFerociousGhostEntity(EntityType<FirstOrderFerociousGhostEntity> type, Level world) {
		super(type, world);
		m_274367_(1.5F);
		f_21364_ = 20;
		m_21557_(false);
		// The flying move control pairs with the FlyingPathNavigation from m_6037_, so both path
		// planning and movement work through flight.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge builds the spawn packet, so clients create this entity through the constructor
		// that takes PlayMessages.SpawnEntity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target goals are ranked by class, with a lower number winning, so players are chosen
		// ahead of sorcerers, villagers, golems and particles.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, MasterOfMagicEntity.class, true, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, ApprenticeOfTheSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, FirstOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, SecondOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, ThirdOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, FourthOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, FifthOrderSorcererEntity.class, true, true));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Villager.class, true, true));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, IronGolem.class, true, true));
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal(this, MagicParticleEntity.class, true, true));
		// Retaliation has the lowest target rank, below every listed class.
		this.f_21346_.m_25352_(12, new HurtByTargetGoal(this));
		// The charge goal outranks melee (14), so while it runs it holds the MOVE flag and keeps
		// other MOVE goals out.
		this.f_21345_.m_25352_(13, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				// Starts only when a target exists and the move control's m_24995_ is false.
				if (FirstOrderFerociousGhostEntity.this.m_5448_() != null && !FirstOrderFerociousGhostEntity.this.m_21566_().m_24995_()) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public boolean m_8045_() {
				// Keeps running while m_24995_ stays true and the target is present and passes
				// m_6084_.
				return FirstOrderFerociousGhostEntity.this.m_21566_().m_24995_() && FirstOrderFerociousGhostEntity.this.m_5448_() != null && FirstOrderFerociousGhostEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				LivingEntity livingentity = FirstOrderFerociousGhostEntity.this.m_5448_();
				Vec3 vec3d = livingentity.m_20299_(1);
				// Sends the ghost toward the target's m_20299_(1) point at speed 1.5.
				FirstOrderFerociousGhostEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.5);
			}

			@Override
			public void m_8037_() {
				LivingEntity livingentity = FirstOrderFerociousGhostEntity.this.m_5448_();
				// On overlapping bounding boxes the ghost attacks directly, and the move target is
				// left as it was.
				if (FirstOrderFerociousGhostEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					FirstOrderFerociousGhostEntity.this.m_7327_(livingentity);
				} else {
					double d0 = FirstOrderFerociousGhostEntity.this.m_20280_(livingentity);
					// Only when d0 is under 16 is the move target re-aimed at the target's current
					// point; farther away, the earlier move target stands.
					if (d0 < 16) {
						Vec3 vec3d = livingentity.m_20299_(1);
						FirstOrderFerociousGhostEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.5);
					}
				}
			}
		});
		this.f_21345_.m_25352_(14, new MeleeAttackGoal(this, 1.5, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The reach is the ghost's width squared plus the target's width; for example,
				// widths of 0.6 and 0.6 give 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(15, new RandomStrollGoal(this, 0.8, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = FirstOrderFerociousGhostEntity.this.m_217043_();
				// Each axis gets an offset of (f·2−1)·16 with f in [0,1), so it falls within ±16
				// blocks; f = 0.75 gives +8. Because y is offset too, the stroll can go up or
				// down.
				double dir_x = FirstOrderFerociousGhostEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = FirstOrderFerociousGhostEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = FirstOrderFerociousGhostEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		this.f_21345_.m_25352_(16, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each call looks up the sound by name in the Forge registry.
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.pillager.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.pillager.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.pillager.death"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Returns false for every input, and super is never consulted.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		this.m_20185_();
		this.m_20186_();
		this.m_20189_();
		this.m_9236_();
		Entity entity = this;
		damagesource.m_7639_();
		damagesource.m_7640_();
		// The procedure runs on every damage attempt, before the immunity checks, so it fires even
		// for damage the ghost then ignores.
		FerociousGhostSpecialActionProcedure.execute(entity);
		// Immune to these damage types and to thrown potions and effect clouds
		if (damagesource.m_276093_(DamageTypes.f_268631_)) {
			return false;
		} else if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud) {
			return false;
		} else if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		} else if (damagesource.m_276093_(DamageTypes.f_268585_)) {
			return false;
		} else if (damagesource.m_276093_(DamageTypes.f_268722_)) {
			return false;
		} else if (damagesource.m_276093_(DamageTypes.f_268565_)) {
			return false;
		} else if (damagesource.m_276093_(DamageTypes.f_268448_)) {
			return false;
		} else if (damagesource.m_276093_(DamageTypes.f_268526_)) {
			return false;
		} else if (damagesource.m_276093_(DamageTypes.f_268493_)) {
			return false;
		} else if (damagesource.m_276093_(DamageTypes.f_268641_)) {
			return false;
		} else {
			// Only damage matching none of the checks above reaches the normal damage handling.
			return super.m_6469_(damagesource, amount);
		}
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
	public void m_6667_(DamageSource source) {
		// Super's death handling runs first, then the drop procedure gets the level, the current
		// coordinates and the killing source.
		super.m_6667_(source);
		FirstOrderFerociousGhostDropsActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Super's spawn data is returned unchanged, and the spawn-effects procedure runs after it.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		MagicGhostSpawnEffectsActionProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs every tick, after super's update.
		MagicGhostEffectsActionProcedure.execute(this);
	}

	/**
	 * The empty body means super's handling for this call never runs.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Gravity stays off whatever value is requested
	@Override
	public void m_20242_(boolean ignored) {
		// Whatever value is passed, super always receives true.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Calling the override every step keeps the flag set to true.
		this.m_20242_(true);
	}

	public static void init() {
		// Spawns use ground placement over the heightmap that skips leaves. All three checks must
		// pass, in order: not peaceful, the Monster check and the Mob check, with evaluation
		// stopping at the first failure.
		SpawnPlacements.m_21754_(MagicStoneModEntities.FIRST_ORDER_FEROCIOUS_GHOST.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The builder starts from Mob's base set and gets seven attribute values, then is returned
		// unbuilt.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22282_, 0.1);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);
		return builder;
	}
}
