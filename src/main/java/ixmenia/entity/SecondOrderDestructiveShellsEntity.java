/*
 * Defines a shell projectile on AbstractArrow that displays the destructive shell item. On a block
 * hit it runs SecondOrderDestructiveShellsHitActionProcedure with the components of m_82425_().
 * Apart from the item, entity type and procedure, it is set up like the space tearing shell,
 * including 6 and 0 for m_6686_ and 15 and 2 afterwards.
 */
package ixmenia.entity;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.procedures.SecondOrderDestructiveShellsHitActionProcedure;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class SecondOrderDestructiveShellsEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Read from MagicStoneModItems.DESTRUCTIVE_SHELL during class initialization, so that entry
	 * must resolve before the class loads.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(MagicStoneModItems.DESTRUCTIVE_SHELL.get());

	public SecondOrderDestructiveShellsEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(MagicStoneModEntities.SECOND_ORDER_DESTRUCTIVE_SHELLS.get(), world);
		this.m_20242_(true);
	}

	public SecondOrderDestructiveShellsEntity(EntityType<? extends SecondOrderDestructiveShellsEntity> type, Level world) {
		super(type, world);
		this.m_20242_(true);
	}

	public SecondOrderDestructiveShellsEntity(EntityType<? extends SecondOrderDestructiveShellsEntity> type, LivingEntity entity, Level world) {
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
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Coordinates come from the BlockHitResult, not from the shell. super.m_8060_ runs first,
		// so its handling is finished before the procedure is called.
		SecondOrderDestructiveShellsHitActionProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after super.m_8119_(), so a flag set during that call triggers m_146870_
		// immediately.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static SecondOrderDestructiveShellsEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		SecondOrderDestructiveShellsEntity entityarrow = new SecondOrderDestructiveShellsEntity(MagicStoneModEntities.SECOND_ORDER_DESTRUCTIVE_SHELLS.get(), entity, world);
		// The vector is the given LivingEntity's m_20252_(1), fetched three times; 6 and 0 follow
		// it.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, 6, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(15);
		entityarrow.m_36735_(2);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
