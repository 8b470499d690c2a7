// Stand-in for Minecraft's net.minecraft.world.entity.Entity (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	protected double x, y, z;
	protected Vec3 motion = new Vec3(0, 0, 0);
	protected float yRot, xRot;
	protected boolean removed, noGravity, onGround, silent;
	protected int fireTicks, airSupply = 300, ticksFrozen, tickCount;
	protected float maxUpStep;
	protected final RandomSource random = RandomSource.m_216327_();
	private final UUID uuid = UUID.randomUUID();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public RandomSource m_217043_() {
		return random;
	}

	public Component m_5446_() {
		return Component.m_237115_(type.getDescriptionId());
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Teleports (as /tp does): moves and takes the ground state of the new place. */
	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
		onGround = solidBelow(x, y, z);
	}

	protected boolean solidBelow(double x, double y, double z) {
		return level.m_8055_(BlockPos.m_274561_(x, y - 1e-3, z)).m_60734_() != Blocks.f_50016_;
	}

	public void m_20219_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void m_20334_(double dx, double dy, double dz) {
		this.motion = new Vec3(dx, dy, dz);
	}

	public void m_5997_(double dx, double dy, double dz) {
		m_20334_(motion.f_82479_ + dx, motion.f_82480_ + dy, motion.f_82481_ + dz);
	}

	public void m_146922_(float yaw) {
		this.yRot = yaw;
	}

	public void setRot(float yaw, float pitch) {
		this.yRot = yaw;
		this.xRot = pitch;
	}

	public void m_5616_(float yaw) {
	}

	public void m_5618_(float yaw) {
	}

	/**
	 * partialTick is ignored here; vanilla blends in the previous tick's rotation, and m_20299_
	 * likewise skips position interpolation.
	 */
	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float m_20192_() {
		return type.height * 0.85f;
	}

	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + m_20192_(), z);
	}

	public float m_20205_() {
		return type.width;
	}

	public AABB m_20191_() {
		double w = type.width / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public double m_20280_(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_213877_() {
		return removed;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * Only counts ticks and burns fire ticks down; vanilla's base tick also deals burn damage,
	 * puts fire out in water and handles portals and the void.
	 */
	public void m_6075_() {
		tickCount++;
		if (fireTicks > 0)
			fireTicks--;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public boolean m_6060_() {
		return fireTicks > 0 && !m_5825_();
	}

	public void m_20254_(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public void m_20095_() {
		fireTicks = 0;
	}

	/**
	 * Always false here; vanilla checks water, rain and bubble columns.
	 */
	public boolean m_20071_() {
		return false;
	}

	/**
	 * Always false here; vanilla reads fire immunity from the entity type.
	 */
	public boolean m_5825_() {
		return false;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void m_20301_(int air) {
		this.airSupply = air;
	}

	public void m_146917_(int ticks) {
		this.ticksFrozen = ticks;
	}

	public void m_274367_(float step) {
		this.maxUpStep = step;
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	public double m_6049_() {
		return 0;
	}

	public boolean m_6063_() {
		return true;
	}

	public boolean m_6072_() {
		return true;
	}

	public boolean m_6128_() {
		return false;
	}

	public void m_6123_(Player player) {
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	/**
	 * Empty here; vanilla tracks fall distance in it and applies fall damage on landing.
	 */
	protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
	}

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}
}
