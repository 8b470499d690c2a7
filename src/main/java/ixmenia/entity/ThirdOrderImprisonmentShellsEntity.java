/*
 * A projectile built on AbstractArrow. When it hits an entity, it gives
 * ThirdOrderImprisonmentShellsHitActionProcedure the level, its own coordinates and the entity
 * from the hit result. Each time m_8119_ runs, it calls ImprisonmentShellsParticleActionProcedure.
 * There is no block-hit override, so striking a block runs only AbstractArrow's own handling. The
 * single shoot factory creates it through THIRD_ORDER_IMPRISONMENT_SHELLS, configures it and adds
 * it to the level.
 */
package ixmenia.entity;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.procedures.ImprisonmentShellsParticleActionProcedure;
import ixmenia.procedures.ThirdOrderImprisonmentShellsHitActionProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class ThirdOrderImprisonmentShellsEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Initializing the class calls MagicStoneModItems.IMPRISONMENT_SHELL.get(), so the item must
	 * already be registered. Every instance returns this one shared stack from m_7846_ and
	 * m_7941_.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(MagicStoneModItems.IMPRISONMENT_SHELL.get());

	/**
	 * Client factory for the registry. The type always comes from
	 * THIRD_ORDER_IMPRISONMENT_SHELLS.get(), so this only works after registration.
	 */
	public ThirdOrderImprisonmentShellsEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(MagicStoneModEntities.THIRD_ORDER_IMPRISONMENT_SHELLS.get(), world);
		this.m_20242_(true);
	}

	public ThirdOrderImprisonmentShellsEntity(EntityType<? extends ThirdOrderImprisonmentShellsEntity> type, Level world) {
		super(type, world);
		this.m_20242_(true);
	}

	public ThirdOrderImprisonmentShellsEntity(EntityType<? extends ThirdOrderImprisonmentShellsEntity> type, LivingEntity entity, Level world) {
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
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// super runs before the procedure. The procedure receives entityHitResult.m_82443_() as
		// its fifth argument, alongside the projectile's own coordinates rather than the entity's.
		ThirdOrderImprisonmentShellsHitActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The particle procedure runs before the f_36703_ check, so it still runs on the tick that
		// ends in m_146870_().
		ImprisonmentShellsParticleActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Compared with the impact shell, this passes 12 rather than 6 to m_6686_, 0 rather than 15 to
	 * m_36781_, and 4 rather than 2 to m_36735_. All setters run before world.m_7967_.
	 */
	public static ThirdOrderImprisonmentShellsEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		ThirdOrderImprisonmentShellsEntity entityarrow = new ThirdOrderImprisonmentShellsEntity(MagicStoneModEntities.THIRD_ORDER_IMPRISONMENT_SHELLS.get(), entity, world);
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, 12, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(0);
		entityarrow.m_36735_(4);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
