/*
 * Defines a projectile built on AbstractArrow that shows a blasting shell item, runs
 * BlastingShellsParticleActionProcedure on every tick and calls
 * SecondOrderBasicBlastingHitActionProcedure when it strikes an entity or a block. Every
 * constructor passes true to m_20242_. The static shoot overloads create, configure and add the
 * projectile to the level in one step. The three-argument and pullingPower overloads funnel into
 * the power, damage and knockback overload with damage 15 and knockback 2, while the
 * shooter-and-target overload computes its own aim vector.
 */
package ixmenia.entity;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.procedures.BlastingShellsParticleActionProcedure;
import ixmenia.procedures.SecondOrderBasicBlastingHitActionProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The ItemSupplier interface is applied only on the client distribution, matching m_7846_, which
 * is itself client-only.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class SecondOrderBlastingShellsEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * A single stack built when the class first loads; m_7846_ and m_7941_ both return this same
	 * instance rather than a new one per call.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(MagicStoneModItems.BLASTING_SHELL.get());

	/**
	 * Used for spawn packets; the packet is not read, and the type comes from the registered
	 * entity supplier.
	 */
	public SecondOrderBlastingShellsEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(MagicStoneModEntities.SECOND_ORDER_BLASTING_SHELLS.get(), world);
		this.m_20242_(true);
	}

	public SecondOrderBlastingShellsEntity(EntityType<? extends SecondOrderBlastingShellsEntity> type, Level world) {
		super(type, world);
		this.m_20242_(true);
	}

	public SecondOrderBlastingShellsEntity(EntityType<? extends SecondOrderBlastingShellsEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
		this.m_20242_(true);
	}

	public SecondOrderBlastingShellsEntity(EntityType<? extends SecondOrderBlastingShellsEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
		this.m_20242_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Sends the Forge spawn packet, which the client turns back into an entity through the
		// packet-taking constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity livingEntity) {
		super.m_7761_(livingEntity);
		// After the superclass handling, takes the value read by m_21234_ on the struck entity,
		// lowers it by one and writes it back with m_21317_.
		livingEntity.m_21317_(livingEntity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Entity hits use the projectile's own fractional position, not the victim's.
		SecondOrderBasicBlastingHitActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Block hits pass the integer coordinates of the hit block, unlike the entity case, which
		// uses the projectile's fractional position.
		SecondOrderBasicBlastingHitActionProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Particles are emitted before the f_36703_ check, so the tick that removes the projectile
		// still emits them.
		BlastingShellsParticleActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		// Once f_36703_ is set, m_146870_ runs on that same tick, so the projectile does not
		// linger.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static SecondOrderBlastingShellsEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults: power 3, damage 15, knockback 2.
		return shoot(world, entity, source, 3f, 15, 2);
	}

	public static SecondOrderBlastingShellsEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// pullingPower scales the default power of 3; for example, 0.5 gives power 1.5, which the
		// full overload doubles to 3.0 when it calls m_6686_.
		return shoot(world, entity, source, pullingPower * 3f, 15, 2);
	}

	public static SecondOrderBlastingShellsEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		SecondOrderBlastingShellsEntity entityarrow = new SecondOrderBlastingShellsEntity(MagicStoneModEntities.SECOND_ORDER_BLASTING_SHELLS.get(), entity, world);
		// Aims along the shooter's m_20252_(1) vector, computed three times, with speed power * 2
		// and zero spread.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		entityarrow.m_20254_(100);
		// The entity is added to the world here, so callers receive a projectile that has already
		// spawned.
		world.m_7967_(entityarrow);
		return entityarrow;
	}
	public static SecondOrderBlastingShellsEntity shoot(LivingEntity shooter, LivingEntity target) {
		SecondOrderBlastingShellsEntity entityarrow = new SecondOrderBlastingShellsEntity(MagicStoneModEntities.SECOND_ORDER_BLASTING_SHELLS.get(), shooter, shooter.m_9236_());
		double dx = target.m_20185_() - shooter.m_20185_();
		// Unlike dx and dz, this is an absolute height: target y plus m_20192_() minus 1.1. The
		// projectile's own y is subtracted on the aiming line.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - shooter.m_20189_();
		// Adds 0.2 of the horizontal distance as upward lift: with dx 3 and dz 4 the hypot is 5,
		// which raises the aim by 1.0. Speed is fixed at 6 and spread at 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 6, 12.0F);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(15);
		entityarrow.m_36735_(2);
		entityarrow.m_36762_(false);
		entityarrow.m_20254_(100);
		shooter.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
