/*
 * Defines an arrow-type projectile that is displayed as the HEART_WRENCHING_SHELL item and sets
 * the m_20242_ flag in every constructor. After the superclass handling of an entity hit, it runs
 * the hit procedure with the struck entity, and it lowers that entity's m_21234_ count by one. On
 * each m_8119_ call it emits particles through a procedure and removes itself once f_36703_ is
 * set. The static shoot overloads build a shell, fire it along the shooter's look vector or toward
 * a target, set damage 0 and knockback 4, and add it to the world.
 */
package ixmenia.entity;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.procedures.HeartWrenchingShellsParticleActionProcedure;
import ixmenia.procedures.ThirdOrderHeartWrenchingShellsHitActionProcedure;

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
public class ThirdOrderHeartWrenchingShellEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * m_7846_ and m_7941_ both return this one static instance, so any change made to it shows up
	 * for every shell.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(MagicStoneModItems.HEART_WRENCHING_SHELL.get());

	public ThirdOrderHeartWrenchingShellEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored. All four constructors call m_20242_(true) straight after super,
		// so a shell carries the flag whichever path created it.
		super(MagicStoneModEntities.THIRD_ORDER_HEART_WRENCHING_SHELL.get(), world);
		m_20242_(true);
	}

	public ThirdOrderHeartWrenchingShellEntity(EntityType<? extends ThirdOrderHeartWrenchingShellEntity> type, Level world) {
		super(type, world);
		m_20242_(true);
	}

	public ThirdOrderHeartWrenchingShellEntity(EntityType<? extends ThirdOrderHeartWrenchingShellEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
		m_20242_(true);
	}

	public ThirdOrderHeartWrenchingShellEntity(EntityType<? extends ThirdOrderHeartWrenchingShellEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
		m_20242_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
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
		// Runs after the superclass handling and lowers the hit entity's m_21234_ value by one, so
		// 3 becomes 2; nothing here clamps it, so 0 would become −1.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// The superclass hit handling runs first, then the procedure gets the shell's position and
		// the struck entity from m_82443_.
		ThirdOrderHeartWrenchingShellsHitActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), entityHitResult.m_82443_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		HeartWrenchingShellsParticleActionProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		// Removal comes after the superclass step and the particle procedure, so particles still
		// spawn on the call where f_36703_ first becomes set.
		if (f_36703_) {
			this.m_146870_();
		}
	}

	public static ThirdOrderHeartWrenchingShellEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// Defaults are power 6, damage 0 and knockback 4; the power doubles to 12 in the full
		// overload.
		return shoot(world, entity, source, 6, 0, 4);
	}

	public static ThirdOrderHeartWrenchingShellEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		// pullingPower is scaled by 6, so 0.5 gives 3, which doubles to 6, while 1.0 matches the
		// default overload.
		return shoot(world, entity, source, pullingPower * 6, 0, 4);
	}

	public static ThirdOrderHeartWrenchingShellEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		ThirdOrderHeartWrenchingShellEntity entityarrow = new ThirdOrderHeartWrenchingShellEntity(MagicStoneModEntities.THIRD_ORDER_HEART_WRENCHING_SHELL.get(), entity, world);
		// The direction is the shooter's m_20252_(1.0F) vector, with power*2 as the fourth
		// argument and 0 as the fifth. All settings are applied before m_7967_ adds the shell to
		// the world.
		entityarrow.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}

	public static ThirdOrderHeartWrenchingShellEntity shoot(LivingEntity entity, LivingEntity target) {
		ThirdOrderHeartWrenchingShellEntity entityarrow = new ThirdOrderHeartWrenchingShellEntity(MagicStoneModEntities.THIRD_ORDER_HEART_WRENCHING_SHELL.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height (the target's y plus m_20192_ minus 1.1); the call below makes
		// it relative by subtracting the shell's own m_20186_.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Adds hypot(dx, dz)*0.2 as lift, so dx 3 and dz 4 give a distance of 5 and +1.0 height.
		// The fourth and fifth arguments are both fixed at 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 12, 12);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(0);
		// Uses the same damage 0 and knockback 4 as the default look-direction overload.
		entityarrow.m_36735_(4);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
