/*
 * Defines a Monster that moves with a FlyingMoveControl and FlyingPathNavigation, hunts
 * MagicParticleEntity and StrangeCreatureEntity targets, strikes them on contact and refuses
 * several kinds of damage. Game hooks hand off to procedure classes, each called after the
 * superclass step: spawn setup goes to MagicGhostSpawnEffectsActionProcedure, every m_6075_ call
 * to MagicGhostEffectsActionProcedure, player interaction to MagicGhostTradeActionProcedure and
 * death to ThirdOrderMagicGhostDropsActionProcedure. The custom chase goal and the random stroll
 * both write target points into the one move control the constructor installs. The static init and
 * createAttributes supply the entity type's spawn rule and base attribute values.
 */
package ixmenia.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import ixmenia.init.MagicStoneModBlocks;
import ixmenia.init.MagicStoneModEntities;
import ixmenia.procedures.MagicGhostEffectsActionProcedure;
import ixmenia.procedures.MagicGhostSpawnEffectsActionProcedure;
import ixmenia.procedures.MagicGhostTradeActionProcedure;
import ixmenia.procedures.ThirdOrderMagicGhostDropsActionProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RemoveBlockGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ThirdOrderMagicGhostEntity extends Monster {
	/**
	 * Ignores the packet and builds the entity from the registered THIRD_ORDER_MAGIC_GHOST type,
	 * so both constructors end in the same setup.
	 */
	public ThirdOrderMagicGhostEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MagicStoneModEntities.THIRD_ORDER_MAGIC_GHOST.get(), world);
	}

	public ThirdOrderMagicGhostEntity(EntityType<ThirdOrderMagicGhostEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 30;
		m_21557_(false);
		// Replaces the default move control; the custom chase goal and the random stroll both
		// steer through this FlyingMoveControl via m_6849_, and m_6037_ supplies the matching
		// FlyingPathNavigation.
		f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's NetworkHooks builds the spawn packet, and the client side rebuilds the entity
		// from it through the PlayMessages.SpawnEntity constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target goals go to f_21346_ and movement goals to f_21345_. MagicParticleEntity (1) is
		// preferred over StrangeCreatureEntity (2), and no nearest-target goal here picks players;
		// only HurtByTargetGoal at 5 reacts to attackers.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, MagicParticleEntity.class, true, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, StrangeCreatureEntity.class, true, true));
		// Direct chase goal that claims only the MOVE flag, so goals using other flags can run
		// beside it.
		this.f_21345_.m_25352_(3, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));

			}

			@Override
			public boolean m_8036_() {
				// Starts only when a target exists and m_24995_ of the control from m_21566_ is
				// false; a null target never starts it.
				if (ThirdOrderMagicGhostEntity.this.m_5448_() != null && !ThirdOrderMagicGhostEntity.this.m_21566_().m_24995_()) {
					return true;
				} else {
					return false;
				}

			}

			@Override
			public boolean m_8045_() {
				// Keeps running while m_24995_ is true and the target is non-null and passes
				// m_6084_, so start and continue check opposite values of m_24995_.
				return ThirdOrderMagicGhostEntity.this.m_21566_().m_24995_() && ThirdOrderMagicGhostEntity.this.m_5448_() != null && ThirdOrderMagicGhostEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				LivingEntity livingentity = ThirdOrderMagicGhostEntity.this.m_5448_();
				Vec3 vec3d = livingentity.m_20299_(1);
				// Aims straight at the target's m_20299_(1) point at speed factor 2, bypassing
				// path navigation.
				ThirdOrderMagicGhostEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 2);
			}

			@Override
			public void m_8037_() {
				LivingEntity livingentity = ThirdOrderMagicGhostEntity.this.m_5448_();
				// Touching bounding boxes from m_20191_ trigger m_7327_ on the target instead of
				// further movement.
				if (ThirdOrderMagicGhostEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					ThirdOrderMagicGhostEntity.this.m_7327_(livingentity);
				} else {
					double d0 = ThirdOrderMagicGhostEntity.this.m_20280_(livingentity);
					// Re-aims only while m_20280_ to the target is below 16; at 16 or more the
					// previously set point stays in the move control.
					if (d0 < 16) {
						Vec3 vec3d = livingentity.m_20299_(1);
						ThirdOrderMagicGhostEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 2);
					}
				}
			}
		});
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach value is own width squared plus the target's width; with both m_20205_ at
				// 0.6 that is 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		// RemoveBlockGoal aimed at MAGIC_ORE blocks, ranked below both chase goals.
		this.f_21345_.m_25352_(6, new RemoveBlockGoal(MagicStoneModBlocks.MAGIC_ORE.get(), (this), 1, 3));
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = ThirdOrderMagicGhostEntity.this.m_217043_();
				// Each draw r from m_188501_ becomes an offset of (2r − 1)·16 on its axis, so r =
				// 0 gives −16, r = 0.5 gives 0 and r = 0.75 gives +8; y is randomised too, so
				// stroll points can lie above or below.
				double dir_x = ThirdOrderMagicGhostEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = ThirdOrderMagicGhostEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = ThirdOrderMagicGhostEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(9, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.death"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Always returns false, whatever the distance, multiplier or source.
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Immune damage types
		if (damagesource.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		// Damage whose m_7640_ is a ThrownPotion or AreaEffectCloud is refused whatever its damage
		// type.
		if (damagesource.m_7640_() instanceof ThrownPotion || damagesource.m_7640_() instanceof AreaEffectCloud) {
			return false;
		}
		else if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		else if (damagesource.m_276093_(DamageTypes.f_268585_)) {
			return false;
		}
		else if (damagesource.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		else if (damagesource.m_276093_(DamageTypes.f_268526_)) {
			return false;
		}
		else if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_)) {
			return false;
		}


		// Only damage that matched none of the checks above reaches normal handling.
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Drops run after super.m_6667_, with the death position and the DamageSource passed
		// through.
		ThirdOrderMagicGhostDropsActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(),
				source);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged; the spawn procedure acts only on
		// the entity.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		MagicGhostSpawnEffectsActionProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The held stack is read before super.m_6071_ runs, and the return value is fixed from
		// m_5776_ of the level, so the result of super is discarded and nothing the trade
		// procedure does changes what is returned.
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());

		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		MagicGhostTradeActionProcedure
				.execute(world, x, y, z, entity, sourceentity, itemstack);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs on every m_6075_ call, after the superclass update.
		MagicGhostEffectsActionProcedure
				.execute(this);
	}

	/**
	 * Empty body, so the superclass handling for this call is skipped.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// Whatever the caller passes, true is forwarded to super; m_8107_ re-applies it on each
		// call so the flag cannot remain false.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_20242_(true);
	}

	public static void init() {
		// No placement restriction; the only extra condition is Mob::m_217057_.
		SpawnPlacements.m_21754_(MagicStoneModEntities.THIRD_ORDER_MAGIC_GHOST.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Eight values are set over Mob.m_21552_; each m_22268_ call returns the builder, which is
		// reassigned before the next.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.3);
		builder = builder.m_22268_(Attributes.f_22282_, 0.2);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);

		return builder;
	}

}
