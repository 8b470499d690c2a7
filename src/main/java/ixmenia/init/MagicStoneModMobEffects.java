/*
 * Declares the mod's custom status effects as deferred registry entries under the ixmenia
 * namespace, each bound to its own effect class. Nothing is built when the class loads: the field
 * initializers only queue name-and-supplier pairs in REGISTRY, and Forge calls each supplier once
 * when the mob effect registry is filled, after REGISTRY has been attached to the mod event bus.
 * Other code reaches an effect through its RegistryObject field, whose get() only returns a value
 * after that registration has happened.
 */
package ixmenia.init;

import ixmenia.potion.AbyssalEnergyCirculationMobEffect;
import ixmenia.potion.AncientCirculationMobEffect;
import ixmenia.potion.BackupMagicEnergyMobEffect;
import ixmenia.potion.BlessingMobEffect;
import ixmenia.potion.BurningHeartMobEffect;
import ixmenia.potion.CombatStateMobEffect;
import ixmenia.potion.DestructiveEnergyBurstMobEffect;
import ixmenia.potion.DimensionTearingEnergyBurstMobEffect;
import ixmenia.potion.DisasterQuellingCirculationMobEffect;
import ixmenia.potion.FateCirculationMobEffect;
import ixmenia.potion.FlyingMobEffect;
import ixmenia.potion.HeartWrenchingEffectMobEffect;
import ixmenia.potion.ImprisonmentMobEffect;
import ixmenia.potion.InfinityCirculationMobEffect;
import ixmenia.potion.InterferenceMobEffect;
import ixmenia.potion.MagicDurationTimerMobEffect;
import ixmenia.potion.MagicEnergyMobEffect;
import ixmenia.potion.MagicGhostMobEffect;
import ixmenia.potion.MagicalBodyMobEffect;
import ixmenia.potion.MindControlMobEffect;
import ixmenia.potion.OrderCirculationMobEffect;
import ixmenia.potion.OriginCirculationMobEffect;
import ixmenia.potion.OriginMagicParticleMobEffect;
import ixmenia.potion.UndyingCirculationMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has no methods; it matters only that its static fields are initialized before the mob effect
 * registry event, since entries queued after that point are rejected.
 */
public class MagicStoneModMobEffects {
	/**
	 * A single register serves every field below, so each id becomes ixmenia:<name>, for example
	 * ixmenia:magic_duration_timer; its register(bus) call has to run during mod construction or
	 * none of these effects exist in the game.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ixmenia");
	/**
	 * Each name must be unique within this register and use lowercase letters and underscores
	 * because it forms the resource location; renaming one means effects saved under the old id no
	 * longer match. The supplier creates a new instance on every call, so only the registry should
	 * call it.
	 */
	public static final RegistryObject<MobEffect> MAGIC_DURATION_TIMER = REGISTRY.register("magic_duration_timer", () -> new MagicDurationTimerMobEffect());
	public static final RegistryObject<MobEffect> INTERFERENCE = REGISTRY.register("interference", () -> new InterferenceMobEffect());
	public static final RegistryObject<MobEffect> MIND_CONTROL = REGISTRY.register("mind_control", () -> new MindControlMobEffect());
	public static final RegistryObject<MobEffect> HEART_WRENCHING_EFFECT = REGISTRY.register("heart_wrenching_effect", () -> new HeartWrenchingEffectMobEffect());
	public static final RegistryObject<MobEffect> DESTRUCTIVE_ENERGY_BURST = REGISTRY.register("destructive_energy_burst", () -> new DestructiveEnergyBurstMobEffect());
	public static final RegistryObject<MobEffect> IMPRISONMENT = REGISTRY.register("imprisonment", () -> new ImprisonmentMobEffect());
	public static final RegistryObject<MobEffect> DIMENSION_TEARING_ENERGY_BURST = REGISTRY.register("dimension_tearing_energy_burst", () -> new DimensionTearingEnergyBurstMobEffect());
	public static final RegistryObject<MobEffect> BURNING_HEART = REGISTRY.register("burning_heart", () -> new BurningHeartMobEffect());
	public static final RegistryObject<MobEffect> MAGICAL_BODY = REGISTRY.register("magical_body", () -> new MagicalBodyMobEffect());
	public static final RegistryObject<MobEffect> MAGIC_GHOST = REGISTRY.register("magic_ghost", () -> new MagicGhostMobEffect());
	public static final RegistryObject<MobEffect> FLYING = REGISTRY.register("flying", () -> new FlyingMobEffect());
	public static final RegistryObject<MobEffect> MAGIC_ENERGY = REGISTRY.register("magic_energy", () -> new MagicEnergyMobEffect());
	public static final RegistryObject<MobEffect> BLESSING = REGISTRY.register("blessing", () -> new BlessingMobEffect());
	public static final RegistryObject<MobEffect> ABYSSAL_ENERGY_CIRCULATION = REGISTRY.register("abyssal_energy_circulation", () -> new AbyssalEnergyCirculationMobEffect());
	public static final RegistryObject<MobEffect> COMBAT_STATE = REGISTRY.register("combat_state", () -> new CombatStateMobEffect());
	public static final RegistryObject<MobEffect> ANCIENT_CIRCULATION = REGISTRY.register("ancient_circulation", () -> new AncientCirculationMobEffect());
	public static final RegistryObject<MobEffect> ORDER_CIRCULATION = REGISTRY.register("order_circulation", () -> new OrderCirculationMobEffect());
	public static final RegistryObject<MobEffect> INFINITY_CIRCULATION = REGISTRY.register("infinity_circulation", () -> new InfinityCirculationMobEffect());
	public static final RegistryObject<MobEffect> ORIGIN_CIRCULATION = REGISTRY.register("origin_circulation", () -> new OriginCirculationMobEffect());
	public static final RegistryObject<MobEffect> DISASTER_QUELLING_CIRCULATION = REGISTRY.register("disaster_quelling_circulation", () -> new DisasterQuellingCirculationMobEffect());
	public static final RegistryObject<MobEffect> FATE_CIRCULATION = REGISTRY.register("fate_circulation", () -> new FateCirculationMobEffect());
	public static final RegistryObject<MobEffect> UNDYING_CIRCULATION = REGISTRY.register("undying_circulation", () -> new UndyingCirculationMobEffect());
	public static final RegistryObject<MobEffect> ORIGIN_MAGIC_PARTICLE = REGISTRY.register("origin_magic_particle", () -> new OriginMagicParticleMobEffect());
	/**
	 * Another effect is added by appending a field in this same form; field order only sets the
	 * order entries are queued and has no effect on their ids.
	 */
	public static final RegistryObject<MobEffect> BACKUP_MAGIC_ENERGY = REGISTRY.register("backup_magic_energy", () -> new BackupMagicEnergyMobEffect());
}
