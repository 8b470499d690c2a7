/*
 * Defines an arrow-based projectile that supplies the blasting shell stack through ItemSupplier
 * and runs FifthOrderBasicBlastingHitActionProcedure when it hits an entity or a block. Every
 * constructor calls m_20242_(true), so all creation paths share that setting. Each m_8119_ call
 * runs BlastingShellsParticleActionProcedure, then calls m_146870_ once f_36703_ is set. The
 * static shoot overloads build, configure and add a shell to the world, sending it either along
 * the shooter's m_20252_(1) vector or toward a given target.
 */
package ixmenia.entity;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.procedures.BlastingShellsParticleActionProcedure;
import ixmenia.procedures.FifthOrderBasicBlastingHitActionProcedure;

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

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class FifthOrderBlastingShellsEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * A single stack created when the class loads; m_7846_ and m_7941_ both return this same
	 * instance.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(MagicStoneModItems.BLASTING_SHELL.get());

	public FifthOrderBlastingShellsEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(MagicStoneModEntities.FIFTH_ORDER_BLASTING_SHELLS.get(), world);
		this.m_20242_(true);
	}

	public FifthOrderBlastingShellsEntity(EntityType<? extends FifthOrderBlastingShellsEntity> type, Level world) {
		super(type, world);
		this.m_20242_(true);
	}

	public FifthOrderBlastingShellsEntity(EntityType<? extends FifthOrderBlastingShellsEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
		this.m_20242_(true);
	}

	public FifthOrderBlastingShellsEntity(EntityType<? extends FifthOrderBlastingShellsEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
		this.m_20242_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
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
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// Lowers the hit entity's m_21234_ count by one, so 3 becomes 2; at 0 the value passed on
		// is -1.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// For entity hits, super runs first and the procedure then gets the shell's own
		// coordinates.
		FifthOrderBasicBlastingHitActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// For block hits, the procedure gets the integer coordinates from
		// blockHitResult.m_82425_(), widened to double, rather than the shell's position.
		FifthOrderBasicBlastingHitActionProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The particle procedure runs before the f_36703_ check, so it still runs on the call
		// after which m_146870_ is called.
		BlastingShellsParticleActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		if (this.f_36703_) {
			m_146870_();
		}
	}

	public static FifthOrderBlastingShellsEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults are power 6, damage 40 and knockback 2.
		return shoot(world, entity, source, 6f, 40, 2);
	}

	public static FifthOrderBlastingShellsEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// pullingPower is scaled by 6, so 1.0 gives the default power of 6 and 0.5 gives 3.
		return shoot(world, entity, source, pullingPower * 6, 40, 2);
	}

	public static FifthOrderBlastingShellsEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		FifthOrderBlastingShellsEntity entityarrow = new FifthOrderBlastingShellsEntity(MagicStoneModEntities.FIFTH_ORDER_BLASTING_SHELLS.get(), entity, world);
		// The direction is the three components of the shooter's m_20252_(1); the speed is power *
		// 2 (12 for power 6) with 0 inaccuracy.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		// All settings are applied before m_7967_ adds the shell to the world.
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		entityarrow.m_20254_(100);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static FifthOrderBlastingShellsEntity shoot(LivingEntity entity, LivingEntity target) {
		FifthOrderBlastingShellsEntity entityarrow = new FifthOrderBlastingShellsEntity(MagicStoneModEntities.FIFTH_ORDER_BLASTING_SHELLS.get(), entity, entity.m_9236_());
		// dx and dz are horizontal offsets to the target, but dy starts as an absolute height: the
		// target's Y plus m_20192_() minus 1.1.
		double dx = target.m_20185_() - entity.m_20185_();
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// The Y component subtracts the shell's own Y and adds 0.2 per block of horizontal
		// distance; for example, dx 3 and dz 4 give hypot 5 and a lift of 1.0. The speed and
		// inaccuracy are both 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 12, 12.0F);
		entityarrow.m_20225_(true);
		// This overload takes no power, damage or knockback arguments and fixes damage at 40 and
		// knockback at 2, matching the defaults above.
		entityarrow.m_36781_(40);
		entityarrow.m_36735_(2);
		entityarrow.m_36762_(false);
		entityarrow.m_20254_(100);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}

}
