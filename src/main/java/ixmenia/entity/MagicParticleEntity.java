/*
 * Defines a Monster whose added behaviour comes from three procedures.
 * MagicParticleTimerActionProcedure runs once from m_6518_, MagicParticlePotionActionProcedure on
 * every m_6075_ call, and MagicParticleActionProcedure with the damage source in m_6667_. The
 * class pins m_20242_ to true by overriding it and installs a FlyingMoveControl. createAttributes
 * supplies its attribute values.
 */
package ixmenia.entity;

import javax.annotation.Nullable;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.procedures.MagicParticleActionProcedure;
import ixmenia.procedures.MagicParticlePotionActionProcedure;
import ixmenia.procedures.MagicParticleTimerActionProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PlayMessages;

public class MagicParticleEntity extends Monster {
	public MagicParticleEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(MagicStoneModEntities.MAGIC_PARTICLE.get(), world);
	}

	public MagicParticleEntity(EntityType<MagicParticleEntity> type, Level world) {
		super(type, world);
		m_21557_(false);
		// Replaces the move control set by the superclass with a FlyingMoveControl built with 10
		// and true.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Receives both the DamageSource and its m_7639_() result, after the superclass handling
		// has finished.
		MagicParticleActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source, source.m_7639_());
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged; the timer procedure only receives
		// this entity.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		MagicParticleTimerActionProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		MagicParticlePotionActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_20242_(boolean ignored) {
		// Ignores its argument: every call, whether from this class or from superclass code,
		// forwards true, so m_20242_(false) has no effect.
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Reapplies the value after each superclass m_8107_ call; through the override above, this
		// always passes true.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Each m_22268_ call returns the builder, which is reassigned. Six values are added on top
		// of the Mob.m_21552_() base, one more than MengLiEntity sets.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);
		return builder;
	}
}
