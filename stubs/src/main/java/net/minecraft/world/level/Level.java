// Stand-in for Minecraft's net.minecraft.world.level.Level (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	private static final Biome BIOME = new Biome();
	private static final ResourceKey<Registry<Biome>> BIOMES = ResourceKey.m_135788_(ResourceLocation.parse("worldgen/biome"));
	private final RandomSource random = RandomSource.m_216327_();
	/** Non-API: what happened that only the host can show (explosions, particles, sounds, lightning, boss bars). */
	public final List<String> records = new ArrayList<>();
	/** Non-API world state, kept for real. */
	public final GameRules gameRules = new GameRules();
	public Difficulty difficulty = Difficulty.NORMAL;
	public String biome = "minecraft:plains";
	private final boolean clientSide;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private DamageSources damageSources;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public void record(String line) {
		records.add(line);
	}

	public List<Entity> getEntityList() {
		List<Entity> list = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_())
				list.add(e);
		return list;
	}

	public void tickEntities() {
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		for (Entity e : entities)
			if (e.m_213877_())
				for (Entity p : entities)
					if (p instanceof ServerPlayer player && p != e)
						e.m_6452_(player);
		entities.removeIf(Entity::m_213877_);
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public LevelData m_6106_() {
		return () -> gameRules;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.get();
	}

	public DamageSources m_269111_() {
		if (damageSources == null)
			damageSources = new DamageSources(m_9598_());
		return damageSources;
	}

	public RandomSource m_213780_() {
		return random;
	}

	/**
	 * Unset positions give one default block below y 0 and another at or above it, with no world
	 * generation behind them.
	 */
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : (pos.m_123342_() < 0 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	/**
	 * The flags are ignored and true comes back every time, where Minecraft returns false when
	 * nothing changed.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/**
	 * dropBlock is ignored: nothing drops and no break effects happen, unlike Minecraft.
	 */
	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		if (m_8055_(pos).m_60795_())
			return false;
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		// Tracking (ChunkMap, no range): every player on a server level starts seeing the new entity
		if (!clientSide)
			for (Entity p : getEntityList())
				if (p instanceof ServerPlayer player && p != entity)
					entity.m_6457_(player);
		return true;
	}

	@Override
	public List<Entity> m_45933_(Entity except, AABB box) {
		List<Entity> list = new ArrayList<>();
		for (Entity e : getEntityList())
			if (e != except && e.m_20191_().m_82381_(box))
				list.add(e);
		return list;
	}

	/**
	 * Light is fixed here: 0 below y 0 and 15 minus skyDarken elsewhere, with no light engine.
	 */
	@Override
	public int m_45524_(BlockPos pos, int skyDarken) {
		return pos.m_123342_() < 0 ? 0 : 15 - skyDarken;
	}

	/**
	 * Every position reports the same biome, the one named by the biome field.
	 */
	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return new Holder.Reference<>(ResourceKey.m_135785_(BIOMES, ResourceLocation.parse(biome)), BIOME);
	}

	/**
	 * Only records the explosion; no blocks or entities are affected, unlike Minecraft.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float power, Level.ExplosionInteraction interaction) {
		record("explosion at " + pos(x, y, z) + " power " + num(power));
		return new Explosion();
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		record("particle " + name(particle) + " at " + pos(x, y, z));
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		record("sound " + ForgeRegistries.SOUND_EVENTS.getKey(sound) + " at " + pos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		record("sound " + ForgeRegistries.SOUND_EVENTS.getKey(sound) + " at " + pos(x, y, z));
	}

	protected static String name(ParticleOptions particle) {
		return particle instanceof ParticleType<?> type ? String.valueOf(ForgeRegistries.PARTICLE_TYPES.getKey(type)) : String.valueOf(particle);
	}

	protected static String pos(double x, double y, double z) {
		return num(x) + " " + num(y) + " " + num(z);
	}

	protected static String num(double d) {
		return String.format(Locale.ROOT, "%.1f", d);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
