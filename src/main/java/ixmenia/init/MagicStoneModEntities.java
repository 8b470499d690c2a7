/*
 * Declares every ixmenia entity type in one DeferredRegister, and finishes their setup through two
 * mod-bus listeners. register wraps each builder in a supplier, so a field's .get() works only
 * after the entity-type registry has processed REGISTRY. The entity classes call those .get()
 * methods in their client-factory constructors and shoot factories. MONSTER types pass 0.6f, 1.8f
 * to m_20699_ with update interval 3; MISC projectiles pass 0.5f, 0.5f with interval 1. All 30
 * MONSTER types appear in init and registerAttributes, in field order.
 */
package ixmenia.init;

import ixmenia.entity.ApprenticeOfTheSorcererEntity;
import ixmenia.entity.BaneMageEntity;
import ixmenia.entity.DimensionTearingShellsEntity;
import ixmenia.entity.EnemySlaveEntity;
import ixmenia.entity.FifthOderSpaceTearingShellsEntity;
import ixmenia.entity.FifthOrderBlastingShellsEntity;
import ixmenia.entity.FifthOrderDestructiveShellsEntity;
import ixmenia.entity.FifthOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.FifthOrderExileShellsEntity;
import ixmenia.entity.FifthOrderFerociousGhostEntity;
import ixmenia.entity.FifthOrderHeartWrenchingShellEntity;
import ixmenia.entity.FifthOrderImpactShellsEntity;
import ixmenia.entity.FifthOrderImprisonmentShellsEntity;
import ixmenia.entity.FifthOrderInterferenceShellsEntity;
import ixmenia.entity.FifthOrderMagicGhostEntity;
import ixmenia.entity.FifthOrderMagicShieldEntity;
import ixmenia.entity.FifthOrderMindControlShellsEntity;
import ixmenia.entity.FifthOrderPurificationShellsEntity;
import ixmenia.entity.FifthOrderRegenerationShellsEntity;
import ixmenia.entity.FifthOrderSorcererEntity;
import ixmenia.entity.FifthOrderSpaceBlockShellsEntity;
import ixmenia.entity.FirstOderSpaceTearingShellsEntity;
import ixmenia.entity.FirstOrderBlastingShellsEntity;
import ixmenia.entity.FirstOrderDestructiveShellsEntity;
import ixmenia.entity.FirstOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.FirstOrderExileShellsEntity;
import ixmenia.entity.FirstOrderFerociousGhostEntity;
import ixmenia.entity.FirstOrderHeartWrenchingShellEntity;
import ixmenia.entity.FirstOrderImpactShellsEntity;
import ixmenia.entity.FirstOrderImprisonmentShellsEntity;
import ixmenia.entity.FirstOrderInterferenceShellsEntity;
import ixmenia.entity.FirstOrderMagicGhostEntity;
import ixmenia.entity.FirstOrderMagicShieldEntity;
import ixmenia.entity.FirstOrderMindControlShellsEntity;
import ixmenia.entity.FirstOrderPurificationShellsEntity;
import ixmenia.entity.FirstOrderRegenerationShellsEntity;
import ixmenia.entity.FirstOrderSorcererEntity;
import ixmenia.entity.FirstOrderSpaceBlockShellsEntity;
import ixmenia.entity.FourthOderSpaceTearingShellsEntity;
import ixmenia.entity.FourthOrderBlastingShellsEntity;
import ixmenia.entity.FourthOrderDestructiveShellsEntity;
import ixmenia.entity.FourthOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.FourthOrderExileShellsEntity;
import ixmenia.entity.FourthOrderFerociousGhostEntity;
import ixmenia.entity.FourthOrderHeartWrenchingShellEntity;
import ixmenia.entity.FourthOrderImpactShellsEntity;
import ixmenia.entity.FourthOrderImprisonmentShellsEntity;
import ixmenia.entity.FourthOrderInterferenceShellsEntity;
import ixmenia.entity.FourthOrderMagicGhostEntity;
import ixmenia.entity.FourthOrderMagicShieldEntity;
import ixmenia.entity.FourthOrderMindControlShellsEntity;
import ixmenia.entity.FourthOrderPurificationShellsEntity;
import ixmenia.entity.FourthOrderRegenerationShellsEntity;
import ixmenia.entity.FourthOrderSorcererEntity;
import ixmenia.entity.FourthOrderSpaceBlockShellsEntity;
import ixmenia.entity.HealingShellsEntity;
import ixmenia.entity.MagicParticleEntity;
import ixmenia.entity.MasterOfMagicEntity;
import ixmenia.entity.MengLiEntity;
import ixmenia.entity.ReplicaWickedDiscipleEntity;
import ixmenia.entity.SecondOderSpaceTearingShellsEntity;
import ixmenia.entity.SecondOrderBlastingShellsEntity;
import ixmenia.entity.SecondOrderDestructiveShellsEntity;
import ixmenia.entity.SecondOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.SecondOrderExileShellsEntity;
import ixmenia.entity.SecondOrderFerociousGhostEntity;
import ixmenia.entity.SecondOrderHeartWrenchingShellEntity;
import ixmenia.entity.SecondOrderImpactShellsEntity;
import ixmenia.entity.SecondOrderImprisonmentShellsEntity;
import ixmenia.entity.SecondOrderInterferenceShellsEntity;
import ixmenia.entity.SecondOrderMagicGhostEntity;
import ixmenia.entity.SecondOrderMagicShieldEntity;
import ixmenia.entity.SecondOrderMindControlShellsEntity;
import ixmenia.entity.SecondOrderPurificationShellsEntity;
import ixmenia.entity.SecondOrderRegenerationShellsEntity;
import ixmenia.entity.SecondOrderSorcererEntity;
import ixmenia.entity.SecondOrderSpaceBlockShellsEntity;
import ixmenia.entity.SlaveEntity;
import ixmenia.entity.StrangeCreatureEntity;
import ixmenia.entity.ThirdOderSpaceTearingShellsEntity;
import ixmenia.entity.ThirdOrderBlastingShellsEntity;
import ixmenia.entity.ThirdOrderDestructiveShellsEntity;
import ixmenia.entity.ThirdOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.ThirdOrderExileShellsEntity;
import ixmenia.entity.ThirdOrderFerociousGhostEntity;
import ixmenia.entity.ThirdOrderHeartWrenchingShellEntity;
import ixmenia.entity.ThirdOrderImpactShellsEntity;
import ixmenia.entity.ThirdOrderImprisonmentShellsEntity;
import ixmenia.entity.ThirdOrderInterferenceShellsEntity;
import ixmenia.entity.ThirdOrderMagicGhostEntity;
import ixmenia.entity.ThirdOrderMagicShieldEntity;
import ixmenia.entity.ThirdOrderMindControlShellsEntity;
import ixmenia.entity.ThirdOrderPurificationShellsEntity;
import ixmenia.entity.ThirdOrderRegenerationShellsEntity;
import ixmenia.entity.ThirdOrderSorcererEntity;
import ixmenia.entity.ThirdOrderSpaceBlockShellsEntity;
import ixmenia.entity.WickedDiscipleEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MagicStoneModEntities {
	/**
	 * Holds queued entries for Forge's ENTITY_TYPES registry under the ixmenia namespace. Until
	 * that registry processes this register, calling .get() on any field below throws instead of
	 * returning a type.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ixmenia");
	/**
	 * MagicParticleEntity::new appears twice but binds to two constructors. As the builder factory
	 * it needs (EntityType, Level); as the custom client factory it needs
	 * (PlayMessages.SpawnEntity, Level). Like every MONSTER entry, it also has an init call and an
	 * attribute table below.
	 */
	public static final RegistryObject<EntityType<MagicParticleEntity>> MAGIC_PARTICLE = register("magic_particle",
			EntityType.Builder.<MagicParticleEntity>m_20704_(MagicParticleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MagicParticleEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * First MISC projectile. setUpdateInterval(1) asks for updates every tick, against 3 for
	 * MONSTER entries. setShouldReceiveVelocityUpdates(true) includes velocity in those updates.
	 * Tracking range 64 is shared by every entry.
	 */
	public static final RegistryObject<EntityType<HealingShellsEntity>> HEALING_SHELLS = register("healing_shells",
			EntityType.Builder.<HealingShellsEntity>m_20704_(HealingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(HealingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Blasting shells come as five separate classes and types, first_order through
	 * fifth_order_blasting_shells. Their builders differ only in class and name.
	 */
	public static final RegistryObject<EntityType<FirstOrderBlastingShellsEntity>> FIRST_ORDER_BLASTING_SHELLS = register("first_order_blasting_shells",
			EntityType.Builder.<FirstOrderBlastingShellsEntity>m_20704_(FirstOrderBlastingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderBlastingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderBlastingShellsEntity>> SECOND_ORDER_BLASTING_SHELLS = register("second_order_blasting_shells",
			EntityType.Builder.<SecondOrderBlastingShellsEntity>m_20704_(SecondOrderBlastingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderBlastingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The registry string passed to register becomes the type's ID in the ixmenia namespace.
	 * Models, language keys and saved entities refer to the type by that exact string.
	 */
	public static final RegistryObject<EntityType<ThirdOrderBlastingShellsEntity>> THIRD_ORDER_BLASTING_SHELLS = register("third_order_blasting_shells",
			EntityType.Builder.<ThirdOrderBlastingShellsEntity>m_20704_(ThirdOrderBlastingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderBlastingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderBlastingShellsEntity>> FOURTH_ORDER_BLASTING_SHELLS = register("fourth_order_blasting_shells",
			EntityType.Builder.<FourthOrderBlastingShellsEntity>m_20704_(FourthOrderBlastingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderBlastingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderBlastingShellsEntity>> FIFTH_ORDER_BLASTING_SHELLS = register("fifth_order_blasting_shells",
			EntityType.Builder.<FifthOrderBlastingShellsEntity>m_20704_(FifthOrderBlastingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderBlastingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Impact shells, orders one to five, with the MISC shape: client factory set first, velocity
	 * updates on, range 64, interval 1.
	 */
	public static final RegistryObject<EntityType<FirstOrderImpactShellsEntity>> FIRST_ORDER_IMPACT_SHELLS = register("first_order_impact_shells",
			EntityType.Builder.<FirstOrderImpactShellsEntity>m_20704_(FirstOrderImpactShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderImpactShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderImpactShellsEntity>> SECOND_ORDER_IMPACT_SHELLS = register("second_order_impact_shells",
			EntityType.Builder.<SecondOrderImpactShellsEntity>m_20704_(SecondOrderImpactShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderImpactShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * ThirdOrderImpactShellsEntity's client-factory constructor and both its shoot factories call
	 * .get() on this field. Its (type, world) constructor is the builder factory, and its (packet,
	 * world) constructor is the client factory.
	 */
	public static final RegistryObject<EntityType<ThirdOrderImpactShellsEntity>> THIRD_ORDER_IMPACT_SHELLS = register("third_order_impact_shells",
			EntityType.Builder.<ThirdOrderImpactShellsEntity>m_20704_(ThirdOrderImpactShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderImpactShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderImpactShellsEntity>> FOURTH_ORDER_IMPACT_SHELLS = register("fourth_order_impact_shells",
			EntityType.Builder.<FourthOrderImpactShellsEntity>m_20704_(FourthOrderImpactShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderImpactShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderImpactShellsEntity>> FIFTH_ORDER_IMPACT_SHELLS = register("fifth_order_impact_shells",
			EntityType.Builder.<FifthOrderImpactShellsEntity>m_20704_(FifthOrderImpactShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderImpactShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Purification shells, five orders, same MISC shape. Each field's type parameter must match
	 * the class whose ::new is passed, or the generic builder call does not compile.
	 */
	public static final RegistryObject<EntityType<FirstOrderPurificationShellsEntity>> FIRST_ORDER_PURIFICATION_SHELLS = register("first_order_purification_shells",
			EntityType.Builder.<FirstOrderPurificationShellsEntity>m_20704_(FirstOrderPurificationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderPurificationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderPurificationShellsEntity>> SECOND_ORDER_PURIFICATION_SHELLS = register("second_order_purification_shells",
			EntityType.Builder.<SecondOrderPurificationShellsEntity>m_20704_(SecondOrderPurificationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderPurificationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Fetched by ThirdOrderPurificationShellsEntity in its client-factory constructor and in
	 * shoot, so neither can run before registration.
	 */
	public static final RegistryObject<EntityType<ThirdOrderPurificationShellsEntity>> THIRD_ORDER_PURIFICATION_SHELLS = register("third_order_purification_shells",
			EntityType.Builder.<ThirdOrderPurificationShellsEntity>m_20704_(ThirdOrderPurificationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderPurificationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderPurificationShellsEntity>> FOURTH_ORDER_PURIFICATION_SHELLS = register("fourth_order_purification_shells",
			EntityType.Builder.<FourthOrderPurificationShellsEntity>m_20704_(FourthOrderPurificationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderPurificationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderPurificationShellsEntity>> FIFTH_ORDER_PURIFICATION_SHELLS = register("fifth_order_purification_shells",
			EntityType.Builder.<FifthOrderPurificationShellsEntity>m_20704_(FifthOrderPurificationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderPurificationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Regeneration shells, orders one to five, built the same way as the other projectile groups.
	 */
	public static final RegistryObject<EntityType<FirstOrderRegenerationShellsEntity>> FIRST_ORDER_REGENERATION_SHELLS = register("first_order_regeneration_shells",
			EntityType.Builder.<FirstOrderRegenerationShellsEntity>m_20704_(FirstOrderRegenerationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderRegenerationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderRegenerationShellsEntity>> SECOND_ORDER_REGENERATION_SHELLS = register("second_order_regeneration_shells",
			EntityType.Builder.<SecondOrderRegenerationShellsEntity>m_20704_(SecondOrderRegenerationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderRegenerationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * ThirdOrderRegenerationShellsEntity reads this in its packet constructor and its shoot
	 * factory.
	 */
	public static final RegistryObject<EntityType<ThirdOrderRegenerationShellsEntity>> THIRD_ORDER_REGENERATION_SHELLS = register("third_order_regeneration_shells",
			EntityType.Builder.<ThirdOrderRegenerationShellsEntity>m_20704_(ThirdOrderRegenerationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderRegenerationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderRegenerationShellsEntity>> FOURTH_ORDER_REGENERATION_SHELLS = register("fourth_order_regeneration_shells",
			EntityType.Builder.<FourthOrderRegenerationShellsEntity>m_20704_(FourthOrderRegenerationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderRegenerationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderRegenerationShellsEntity>> FIFTH_ORDER_REGENERATION_SHELLS = register("fifth_order_regeneration_shells",
			EntityType.Builder.<FifthOrderRegenerationShellsEntity>m_20704_(FifthOrderRegenerationShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderRegenerationShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Magic shields use the MONSTER shape. The client factory is set after the Forge tracking
	 * options, and m_20699_ gets 0.6f, 1.8f. Builder option order does not change the result,
	 * since each setter stores its own value.
	 */
	public static final RegistryObject<EntityType<FirstOrderMagicShieldEntity>> FIRST_ORDER_MAGIC_SHIELD = register("first_order_magic_shield",
			EntityType.Builder.<FirstOrderMagicShieldEntity>m_20704_(FirstOrderMagicShieldEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FirstOrderMagicShieldEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SecondOrderMagicShieldEntity>> SECOND_ORDER_MAGIC_SHIELD = register("second_order_magic_shield",
			EntityType.Builder.<SecondOrderMagicShieldEntity>m_20704_(SecondOrderMagicShieldEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SecondOrderMagicShieldEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * ThirdOrderMagicShieldEntity's packet constructor delegates to its (type, world) constructor
	 * with this field's type. Both the client and the main path therefore end in the same
	 * constructor. Its attribute table is put in registerAttributes under this field.
	 */
	public static final RegistryObject<EntityType<ThirdOrderMagicShieldEntity>> THIRD_ORDER_MAGIC_SHIELD = register("third_order_magic_shield",
			EntityType.Builder.<ThirdOrderMagicShieldEntity>m_20704_(ThirdOrderMagicShieldEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThirdOrderMagicShieldEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FourthOrderMagicShieldEntity>> FOURTH_ORDER_MAGIC_SHIELD = register("fourth_order_magic_shield",
			EntityType.Builder.<FourthOrderMagicShieldEntity>m_20704_(FourthOrderMagicShieldEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FourthOrderMagicShieldEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FifthOrderMagicShieldEntity>> FIFTH_ORDER_MAGIC_SHIELD = register("fifth_order_magic_shield",
			EntityType.Builder.<FifthOrderMagicShieldEntity>m_20704_(FifthOrderMagicShieldEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FifthOrderMagicShieldEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * Sorcerers, orders one to five. As MONSTER entries, each needs a matching line in
	 * registerAttributes and has an init call in the setup work.
	 */
	public static final RegistryObject<EntityType<FirstOrderSorcererEntity>> FIRST_ORDER_SORCERER = register("first_order_sorcerer",
			EntityType.Builder.<FirstOrderSorcererEntity>m_20704_(FirstOrderSorcererEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FirstOrderSorcererEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SecondOrderSorcererEntity>> SECOND_ORDER_SORCERER = register("second_order_sorcerer",
			EntityType.Builder.<SecondOrderSorcererEntity>m_20704_(SecondOrderSorcererEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SecondOrderSorcererEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ThirdOrderSorcererEntity>> THIRD_ORDER_SORCERER = register("third_order_sorcerer",
			EntityType.Builder.<ThirdOrderSorcererEntity>m_20704_(ThirdOrderSorcererEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThirdOrderSorcererEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FourthOrderSorcererEntity>> FOURTH_ORDER_SORCERER = register("fourth_order_sorcerer",
			EntityType.Builder.<FourthOrderSorcererEntity>m_20704_(FourthOrderSorcererEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FourthOrderSorcererEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FifthOrderSorcererEntity>> FIFTH_ORDER_SORCERER = register("fifth_order_sorcerer",
			EntityType.Builder.<FifthOrderSorcererEntity>m_20704_(FifthOrderSorcererEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FifthOrderSorcererEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * Ferocious ghosts, five orders, MONSTER shape with update interval 3.
	 */
	public static final RegistryObject<EntityType<FirstOrderFerociousGhostEntity>> FIRST_ORDER_FEROCIOUS_GHOST = register("first_order_ferocious_ghost",
			EntityType.Builder.<FirstOrderFerociousGhostEntity>m_20704_(FirstOrderFerociousGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FirstOrderFerociousGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SecondOrderFerociousGhostEntity>> SECOND_ORDER_FEROCIOUS_GHOST = register("second_order_ferocious_ghost",
			EntityType.Builder.<SecondOrderFerociousGhostEntity>m_20704_(SecondOrderFerociousGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SecondOrderFerociousGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ThirdOrderFerociousGhostEntity>> THIRD_ORDER_FEROCIOUS_GHOST = register("third_order_ferocious_ghost",
			EntityType.Builder.<ThirdOrderFerociousGhostEntity>m_20704_(ThirdOrderFerociousGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThirdOrderFerociousGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FourthOrderFerociousGhostEntity>> FOURTH_ORDER_FEROCIOUS_GHOST = register("fourth_order_ferocious_ghost",
			EntityType.Builder.<FourthOrderFerociousGhostEntity>m_20704_(FourthOrderFerociousGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FourthOrderFerociousGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FifthOrderFerociousGhostEntity>> FIFTH_ORDER_FEROCIOUS_GHOST = register("fifth_order_ferocious_ghost",
			EntityType.Builder.<FifthOrderFerociousGhostEntity>m_20704_(FifthOrderFerociousGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FifthOrderFerociousGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * Magic ghosts, five orders, MONSTER shape. Each has an init call and attribute table below.
	 */
	public static final RegistryObject<EntityType<FirstOrderMagicGhostEntity>> FIRST_ORDER_MAGIC_GHOST = register("first_order_magic_ghost",
			EntityType.Builder.<FirstOrderMagicGhostEntity>m_20704_(FirstOrderMagicGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FirstOrderMagicGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SecondOrderMagicGhostEntity>> SECOND_ORDER_MAGIC_GHOST = register("second_order_magic_ghost",
			EntityType.Builder.<SecondOrderMagicGhostEntity>m_20704_(SecondOrderMagicGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SecondOrderMagicGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ThirdOrderMagicGhostEntity>> THIRD_ORDER_MAGIC_GHOST = register("third_order_magic_ghost",
			EntityType.Builder.<ThirdOrderMagicGhostEntity>m_20704_(ThirdOrderMagicGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThirdOrderMagicGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FourthOrderMagicGhostEntity>> FOURTH_ORDER_MAGIC_GHOST = register("fourth_order_magic_ghost",
			EntityType.Builder.<FourthOrderMagicGhostEntity>m_20704_(FourthOrderMagicGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FourthOrderMagicGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FifthOrderMagicGhostEntity>> FIFTH_ORDER_MAGIC_GHOST = register("fifth_order_magic_ghost",
			EntityType.Builder.<FifthOrderMagicGhostEntity>m_20704_(FifthOrderMagicGhostEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FifthOrderMagicGhostEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * A lone MONSTER type with no order variants. Its init and attribute lines come right after
	 * the magic ghosts' in both methods.
	 */
	public static final RegistryObject<EntityType<StrangeCreatureEntity>> STRANGE_CREATURE = register("strange_creature",
			EntityType.Builder.<StrangeCreatureEntity>m_20704_(StrangeCreatureEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(StrangeCreatureEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * Space block shells, five orders, MISC shape with interval 1 and m_20699_ 0.5f, 0.5f.
	 */
	public static final RegistryObject<EntityType<FirstOrderSpaceBlockShellsEntity>> FIRST_ORDER_SPACE_BLOCK_SHELLS = register("first_order_space_block_shells",
			EntityType.Builder.<FirstOrderSpaceBlockShellsEntity>m_20704_(FirstOrderSpaceBlockShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderSpaceBlockShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderSpaceBlockShellsEntity>> SECOND_ORDER_SPACE_BLOCK_SHELLS = register("second_order_space_block_shells",
			EntityType.Builder.<SecondOrderSpaceBlockShellsEntity>m_20704_(SecondOrderSpaceBlockShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderSpaceBlockShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * ThirdOrderSpaceBlockShellsEntity calls .get() on this in its client-factory constructor and
	 * in shoot.
	 */
	public static final RegistryObject<EntityType<ThirdOrderSpaceBlockShellsEntity>> THIRD_ORDER_SPACE_BLOCK_SHELLS = register("third_order_space_block_shells",
			EntityType.Builder.<ThirdOrderSpaceBlockShellsEntity>m_20704_(ThirdOrderSpaceBlockShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderSpaceBlockShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderSpaceBlockShellsEntity>> FOURTH_ORDER_SPACE_BLOCK_SHELLS = register("fourth_order_space_block_shells",
			EntityType.Builder.<FourthOrderSpaceBlockShellsEntity>m_20704_(FourthOrderSpaceBlockShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderSpaceBlockShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderSpaceBlockShellsEntity>> FIFTH_ORDER_SPACE_BLOCK_SHELLS = register("fifth_order_space_block_shells",
			EntityType.Builder.<FifthOrderSpaceBlockShellsEntity>m_20704_(FifthOrderSpaceBlockShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderSpaceBlockShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SlaveEntity>> SLAVE = register("slave",
			EntityType.Builder.<SlaveEntity>m_20704_(SlaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlaveEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * Destructive shells, five orders, same MISC builder chain.
	 */
	public static final RegistryObject<EntityType<FirstOrderDestructiveShellsEntity>> FIRST_ORDER_DESTRUCTIVE_SHELLS = register("first_order_destructive_shells",
			EntityType.Builder.<FirstOrderDestructiveShellsEntity>m_20704_(FirstOrderDestructiveShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderDestructiveShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderDestructiveShellsEntity>> SECOND_ORDER_DESTRUCTIVE_SHELLS = register("second_order_destructive_shells",
			EntityType.Builder.<SecondOrderDestructiveShellsEntity>m_20704_(SecondOrderDestructiveShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderDestructiveShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ThirdOrderDestructiveShellsEntity>> THIRD_ORDER_DESTRUCTIVE_SHELLS = register("third_order_destructive_shells",
			EntityType.Builder.<ThirdOrderDestructiveShellsEntity>m_20704_(ThirdOrderDestructiveShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderDestructiveShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderDestructiveShellsEntity>> FOURTH_ORDER_DESTRUCTIVE_SHELLS = register("fourth_order_destructive_shells",
			EntityType.Builder.<FourthOrderDestructiveShellsEntity>m_20704_(FourthOrderDestructiveShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderDestructiveShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderDestructiveShellsEntity>> FIFTH_ORDER_DESTRUCTIVE_SHELLS = register("fifth_order_destructive_shells",
			EntityType.Builder.<FifthOrderDestructiveShellsEntity>m_20704_(FifthOrderDestructiveShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderDestructiveShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Interference shells, five orders, MISC shape.
	 */
	public static final RegistryObject<EntityType<FirstOrderInterferenceShellsEntity>> FIRST_ORDER_INTERFERENCE_SHELLS = register("first_order_interference_shells",
			EntityType.Builder.<FirstOrderInterferenceShellsEntity>m_20704_(FirstOrderInterferenceShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderInterferenceShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderInterferenceShellsEntity>> SECOND_ORDER_INTERFERENCE_SHELLS = register("second_order_interference_shells",
			EntityType.Builder.<SecondOrderInterferenceShellsEntity>m_20704_(SecondOrderInterferenceShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderInterferenceShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * ThirdOrderInterferenceShellsEntity's packet constructor and shoot factory both call .get()
	 * here.
	 */
	public static final RegistryObject<EntityType<ThirdOrderInterferenceShellsEntity>> THIRD_ORDER_INTERFERENCE_SHELLS = register("third_order_interference_shells",
			EntityType.Builder.<ThirdOrderInterferenceShellsEntity>m_20704_(ThirdOrderInterferenceShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderInterferenceShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderInterferenceShellsEntity>> FOURTH_ORDER_INTERFERENCE_SHELLS = register("fourth_order_interference_shells",
			EntityType.Builder.<FourthOrderInterferenceShellsEntity>m_20704_(FourthOrderInterferenceShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderInterferenceShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderInterferenceShellsEntity>> FIFTH_ORDER_INTERFERENCE_SHELLS = register("fifth_order_interference_shells",
			EntityType.Builder.<FifthOrderInterferenceShellsEntity>m_20704_(FifthOrderInterferenceShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderInterferenceShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Mind control shells, five orders, MISC shape.
	 */
	public static final RegistryObject<EntityType<FirstOrderMindControlShellsEntity>> FIRST_ORDER_MIND_CONTROL_SHELLS = register("first_order_mind_control_shells",
			EntityType.Builder.<FirstOrderMindControlShellsEntity>m_20704_(FirstOrderMindControlShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderMindControlShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderMindControlShellsEntity>> SECOND_ORDER_MIND_CONTROL_SHELLS = register("second_order_mind_control_shells",
			EntityType.Builder.<SecondOrderMindControlShellsEntity>m_20704_(SecondOrderMindControlShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderMindControlShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * ThirdOrderMindControlShellsEntity fetches this type in its client-factory constructor and in
	 * shoot.
	 */
	public static final RegistryObject<EntityType<ThirdOrderMindControlShellsEntity>> THIRD_ORDER_MIND_CONTROL_SHELLS = register("third_order_mind_control_shells",
			EntityType.Builder.<ThirdOrderMindControlShellsEntity>m_20704_(ThirdOrderMindControlShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderMindControlShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderMindControlShellsEntity>> FOURTH_ORDER_MIND_CONTROL_SHELLS = register("fourth_order_mind_control_shells",
			EntityType.Builder.<FourthOrderMindControlShellsEntity>m_20704_(FourthOrderMindControlShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderMindControlShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderMindControlShellsEntity>> FIFTH_ORDER_MIND_CONTROL_SHELLS = register("fifth_order_mind_control_shells",
			EntityType.Builder.<FifthOrderMindControlShellsEntity>m_20704_(FifthOrderMindControlShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderMindControlShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The fields and registry strings of the space tearing group spell "oder". Since the string is
	 * the stored ID, it must stay as written for the type to match assets and saved data that use
	 * it.
	 */
	public static final RegistryObject<EntityType<FirstOderSpaceTearingShellsEntity>> FIRST_ODER_SPACE_TEARING_SHELLS = register("first_oder_space_tearing_shells",
			EntityType.Builder.<FirstOderSpaceTearingShellsEntity>m_20704_(FirstOderSpaceTearingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOderSpaceTearingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOderSpaceTearingShellsEntity>> SECOND_ODER_SPACE_TEARING_SHELLS = register("second_oder_space_tearing_shells",
			EntityType.Builder.<SecondOderSpaceTearingShellsEntity>m_20704_(SecondOderSpaceTearingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOderSpaceTearingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ThirdOderSpaceTearingShellsEntity>> THIRD_ODER_SPACE_TEARING_SHELLS = register("third_oder_space_tearing_shells",
			EntityType.Builder.<ThirdOderSpaceTearingShellsEntity>m_20704_(ThirdOderSpaceTearingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOderSpaceTearingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOderSpaceTearingShellsEntity>> FOURTH_ODER_SPACE_TEARING_SHELLS = register("fourth_oder_space_tearing_shells",
			EntityType.Builder.<FourthOderSpaceTearingShellsEntity>m_20704_(FourthOderSpaceTearingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOderSpaceTearingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOderSpaceTearingShellsEntity>> FIFTH_ODER_SPACE_TEARING_SHELLS = register("fifth_oder_space_tearing_shells",
			EntityType.Builder.<FifthOderSpaceTearingShellsEntity>m_20704_(FifthOderSpaceTearingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOderSpaceTearingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Energy absorption shells, five orders, MISC shape.
	 */
	public static final RegistryObject<EntityType<FirstOrderEnergyAbsorptionShellsEntity>> FIRST_ORDER_ENERGY_ABSORPTION_SHELLS = register("first_order_energy_absorption_shells",
			EntityType.Builder.<FirstOrderEnergyAbsorptionShellsEntity>m_20704_(FirstOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderEnergyAbsorptionShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderEnergyAbsorptionShellsEntity>> SECOND_ORDER_ENERGY_ABSORPTION_SHELLS = register("second_order_energy_absorption_shells",
			EntityType.Builder.<SecondOrderEnergyAbsorptionShellsEntity>m_20704_(SecondOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderEnergyAbsorptionShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ThirdOrderEnergyAbsorptionShellsEntity>> THIRD_ORDER_ENERGY_ABSORPTION_SHELLS = register("third_order_energy_absorption_shells",
			EntityType.Builder.<ThirdOrderEnergyAbsorptionShellsEntity>m_20704_(ThirdOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderEnergyAbsorptionShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderEnergyAbsorptionShellsEntity>> FOURTH_ORDER_ENERGY_ABSORPTION_SHELLS = register("fourth_order_energy_absorption_shells",
			EntityType.Builder.<FourthOrderEnergyAbsorptionShellsEntity>m_20704_(FourthOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderEnergyAbsorptionShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderEnergyAbsorptionShellsEntity>> FIFTH_ORDER_ENERGY_ABSORPTION_SHELLS = register("fifth_order_energy_absorption_shells",
			EntityType.Builder.<FifthOrderEnergyAbsorptionShellsEntity>m_20704_(FifthOrderEnergyAbsorptionShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderEnergyAbsorptionShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Standalone MONSTER type. It appears in the setup work and in registerAttributes right after
	 * the slave entry.
	 */
	public static final RegistryObject<EntityType<ApprenticeOfTheSorcererEntity>> APPRENTICE_OF_THE_SORCERER = register("apprentice_of_the_sorcerer",
			EntityType.Builder.<ApprenticeOfTheSorcererEntity>m_20704_(ApprenticeOfTheSorcererEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ApprenticeOfTheSorcererEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * Standalone MONSTER type. It is followed in init and registerAttributes by the remaining
	 * standalone MONSTER entries, in field order.
	 */
	public static final RegistryObject<EntityType<MasterOfMagicEntity>> MASTER_OF_MAGIC = register("master_of_magic",
			EntityType.Builder.<MasterOfMagicEntity>m_20704_(MasterOfMagicEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MasterOfMagicEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * Heart wrenching entries use the singular "shell" in class, field and registry names, unlike
	 * the plural groups around them.
	 */
	public static final RegistryObject<EntityType<FirstOrderHeartWrenchingShellEntity>> FIRST_ORDER_HEART_WRENCHING_SHELL = register("first_order_heart_wrenching_shell",
			EntityType.Builder.<FirstOrderHeartWrenchingShellEntity>m_20704_(FirstOrderHeartWrenchingShellEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderHeartWrenchingShellEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderHeartWrenchingShellEntity>> SECOND_ORDER_HEART_WRENCHING_SHELL = register("second_order_heart_wrenching_shell",
			EntityType.Builder.<SecondOrderHeartWrenchingShellEntity>m_20704_(SecondOrderHeartWrenchingShellEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderHeartWrenchingShellEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ThirdOrderHeartWrenchingShellEntity>> THIRD_ORDER_HEART_WRENCHING_SHELL = register("third_order_heart_wrenching_shell",
			EntityType.Builder.<ThirdOrderHeartWrenchingShellEntity>m_20704_(ThirdOrderHeartWrenchingShellEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderHeartWrenchingShellEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderHeartWrenchingShellEntity>> FOURTH_ORDER_HEART_WRENCHING_SHELL = register("fourth_order_heart_wrenching_shell",
			EntityType.Builder.<FourthOrderHeartWrenchingShellEntity>m_20704_(FourthOrderHeartWrenchingShellEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderHeartWrenchingShellEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderHeartWrenchingShellEntity>> FIFTH_ORDER_HEART_WRENCHING_SHELL = register("fifth_order_heart_wrenching_shell",
			EntityType.Builder.<FifthOrderHeartWrenchingShellEntity>m_20704_(FifthOrderHeartWrenchingShellEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderHeartWrenchingShellEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Exile shells, five orders, MISC shape.
	 */
	public static final RegistryObject<EntityType<FirstOrderExileShellsEntity>> FIRST_ORDER_EXILE_SHELLS = register("first_order_exile_shells",
			EntityType.Builder.<FirstOrderExileShellsEntity>m_20704_(FirstOrderExileShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderExileShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderExileShellsEntity>> SECOND_ORDER_EXILE_SHELLS = register("second_order_exile_shells",
			EntityType.Builder.<SecondOrderExileShellsEntity>m_20704_(SecondOrderExileShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderExileShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ThirdOrderExileShellsEntity>> THIRD_ORDER_EXILE_SHELLS = register("third_order_exile_shells",
			EntityType.Builder.<ThirdOrderExileShellsEntity>m_20704_(ThirdOrderExileShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderExileShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderExileShellsEntity>> FOURTH_ORDER_EXILE_SHELLS = register("fourth_order_exile_shells",
			EntityType.Builder.<FourthOrderExileShellsEntity>m_20704_(FourthOrderExileShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderExileShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderExileShellsEntity>> FIFTH_ORDER_EXILE_SHELLS = register("fifth_order_exile_shells",
			EntityType.Builder.<FifthOrderExileShellsEntity>m_20704_(FifthOrderExileShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderExileShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Imprisonment shells, five orders, MISC shape.
	 */
	public static final RegistryObject<EntityType<FirstOrderImprisonmentShellsEntity>> FIRST_ORDER_IMPRISONMENT_SHELLS = register("first_order_imprisonment_shells",
			EntityType.Builder.<FirstOrderImprisonmentShellsEntity>m_20704_(FirstOrderImprisonmentShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FirstOrderImprisonmentShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SecondOrderImprisonmentShellsEntity>> SECOND_ORDER_IMPRISONMENT_SHELLS = register("second_order_imprisonment_shells",
			EntityType.Builder.<SecondOrderImprisonmentShellsEntity>m_20704_(SecondOrderImprisonmentShellsEntity::new, MobCategory.MISC).setCustomClientFactory(SecondOrderImprisonmentShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * ThirdOrderImprisonmentShellsEntity calls .get() on this field in its packet constructor and
	 * its shoot factory.
	 */
	public static final RegistryObject<EntityType<ThirdOrderImprisonmentShellsEntity>> THIRD_ORDER_IMPRISONMENT_SHELLS = register("third_order_imprisonment_shells",
			EntityType.Builder.<ThirdOrderImprisonmentShellsEntity>m_20704_(ThirdOrderImprisonmentShellsEntity::new, MobCategory.MISC).setCustomClientFactory(ThirdOrderImprisonmentShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FourthOrderImprisonmentShellsEntity>> FOURTH_ORDER_IMPRISONMENT_SHELLS = register("fourth_order_imprisonment_shells",
			EntityType.Builder.<FourthOrderImprisonmentShellsEntity>m_20704_(FourthOrderImprisonmentShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FourthOrderImprisonmentShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FifthOrderImprisonmentShellsEntity>> FIFTH_ORDER_IMPRISONMENT_SHELLS = register("fifth_order_imprisonment_shells",
			EntityType.Builder.<FifthOrderImprisonmentShellsEntity>m_20704_(FifthOrderImprisonmentShellsEntity::new, MobCategory.MISC).setCustomClientFactory(FifthOrderImprisonmentShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A single MISC projectile with no order prefix, built like the numbered groups.
	 */
	public static final RegistryObject<EntityType<DimensionTearingShellsEntity>> DIMENSION_TEARING_SHELLS = register("dimension_tearing_shells",
			EntityType.Builder.<DimensionTearingShellsEntity>m_20704_(DimensionTearingShellsEntity::new, MobCategory.MISC).setCustomClientFactory(DimensionTearingShellsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MengLiEntity>> MENG_LI = register("meng_li",
			EntityType.Builder.<MengLiEntity>m_20704_(MengLiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MengLiEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BaneMageEntity>> BANE_MAGE = register("bane_mage",
			EntityType.Builder.<BaneMageEntity>m_20704_(BaneMageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BaneMageEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnemySlaveEntity>> ENEMY_SLAVE = register("enemy_slave",
			EntityType.Builder.<EnemySlaveEntity>m_20704_(EnemySlaveEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EnemySlaveEntity::new)
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WickedDiscipleEntity>> WICKED_DISCIPLE = register("wicked_disciple",
			EntityType.Builder.<WickedDiscipleEntity>m_20704_(WickedDiscipleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WickedDiscipleEntity::new)
			.m_20699_(0.6f, 1.8f));
	/**
	 * Last MONSTER entry. It is also the last call in init and the last put in registerAttributes,
	 * keeping the three lists in the same order.
	 */
	public static final RegistryObject<EntityType<ReplicaWickedDiscipleEntity>> REPLICA_WICKED_DISCIPLE = register("replica_wicked_disciple",
			EntityType.Builder.<ReplicaWickedDiscipleEntity>m_20704_(ReplicaWickedDiscipleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ReplicaWickedDiscipleEntity::new)
			.m_20699_(0.6f, 1.8f));

	/**
	 * Every field passes through here, so the registry name is used both as the DeferredRegister
	 * key and as the argument to m_20712_.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is only turned into a type inside the supplier, when the registry asks for
		// it, not during class initialization. The cast to EntityType<T> is unchecked and relies
		// on the builder having been created for T.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the init calls until Forge runs queued setup work on the main thread,
		// after the setup event's parallel phase. They do not run alongside other mods' setup
		// handlers.
		event.enqueueWork(() -> {
			MagicParticleEntity.init();
			FirstOrderMagicShieldEntity.init();
			SecondOrderMagicShieldEntity.init();
			// The third-order shield's init runs here, after registration has completed, so any
			// RegistryObject it might read is already filled.
			ThirdOrderMagicShieldEntity.init();
			FourthOrderMagicShieldEntity.init();
			FifthOrderMagicShieldEntity.init();
			FirstOrderSorcererEntity.init();
			SecondOrderSorcererEntity.init();
			ThirdOrderSorcererEntity.init();
			FourthOrderSorcererEntity.init();
			FifthOrderSorcererEntity.init();
			FirstOrderFerociousGhostEntity.init();
			SecondOrderFerociousGhostEntity.init();
			ThirdOrderFerociousGhostEntity.init();
			FourthOrderFerociousGhostEntity.init();
			FifthOrderFerociousGhostEntity.init();
			FirstOrderMagicGhostEntity.init();
			SecondOrderMagicGhostEntity.init();
			ThirdOrderMagicGhostEntity.init();
			FourthOrderMagicGhostEntity.init();
			FifthOrderMagicGhostEntity.init();
			StrangeCreatureEntity.init();
			SlaveEntity.init();
			ApprenticeOfTheSorcererEntity.init();
			MasterOfMagicEntity.init();
			MengLiEntity.init();
			BaneMageEntity.init();
			EnemySlaveEntity.init();
			WickedDiscipleEntity.init();
			ReplicaWickedDiscipleEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// m_22265_ turns each createAttributes builder into the table put for that type. Every
		// type is fetched with .get(), which is safe here because this event fires after
		// entity-type registration.
		event.put(MAGIC_PARTICLE.get(), MagicParticleEntity.createAttributes().m_22265_());
		event.put(FIRST_ORDER_MAGIC_SHIELD.get(), FirstOrderMagicShieldEntity.createAttributes().m_22265_());
		event.put(SECOND_ORDER_MAGIC_SHIELD.get(), SecondOrderMagicShieldEntity.createAttributes().m_22265_());
		// ThirdOrderMagicShieldEntity.createAttributes supplies the five values 0.3, 10, 0, 3 and
		// 16 for THIRD_ORDER_MAGIC_SHIELD.
		event.put(THIRD_ORDER_MAGIC_SHIELD.get(), ThirdOrderMagicShieldEntity.createAttributes().m_22265_());
		event.put(FOURTH_ORDER_MAGIC_SHIELD.get(), FourthOrderMagicShieldEntity.createAttributes().m_22265_());
		event.put(FIFTH_ORDER_MAGIC_SHIELD.get(), FifthOrderMagicShieldEntity.createAttributes().m_22265_());
		event.put(FIRST_ORDER_SORCERER.get(), FirstOrderSorcererEntity.createAttributes().m_22265_());
		event.put(SECOND_ORDER_SORCERER.get(), SecondOrderSorcererEntity.createAttributes().m_22265_());
		event.put(THIRD_ORDER_SORCERER.get(), ThirdOrderSorcererEntity.createAttributes().m_22265_());
		event.put(FOURTH_ORDER_SORCERER.get(), FourthOrderSorcererEntity.createAttributes().m_22265_());
		event.put(FIFTH_ORDER_SORCERER.get(), FifthOrderSorcererEntity.createAttributes().m_22265_());
		event.put(FIRST_ORDER_FEROCIOUS_GHOST.get(), FirstOrderFerociousGhostEntity.createAttributes().m_22265_());
		event.put(SECOND_ORDER_FEROCIOUS_GHOST.get(), SecondOrderFerociousGhostEntity.createAttributes().m_22265_());
		event.put(THIRD_ORDER_FEROCIOUS_GHOST.get(), ThirdOrderFerociousGhostEntity.createAttributes().m_22265_());
		event.put(FOURTH_ORDER_FEROCIOUS_GHOST.get(), FourthOrderFerociousGhostEntity.createAttributes().m_22265_());
		event.put(FIFTH_ORDER_FEROCIOUS_GHOST.get(), FifthOrderFerociousGhostEntity.createAttributes().m_22265_());
		event.put(FIRST_ORDER_MAGIC_GHOST.get(), FirstOrderMagicGhostEntity.createAttributes().m_22265_());
		event.put(SECOND_ORDER_MAGIC_GHOST.get(), SecondOrderMagicGhostEntity.createAttributes().m_22265_());
		event.put(THIRD_ORDER_MAGIC_GHOST.get(), ThirdOrderMagicGhostEntity.createAttributes().m_22265_());
		event.put(FOURTH_ORDER_MAGIC_GHOST.get(), FourthOrderMagicGhostEntity.createAttributes().m_22265_());
		event.put(FIFTH_ORDER_MAGIC_GHOST.get(), FifthOrderMagicGhostEntity.createAttributes().m_22265_());
		event.put(STRANGE_CREATURE.get(), StrangeCreatureEntity.createAttributes().m_22265_());
		event.put(SLAVE.get(), SlaveEntity.createAttributes().m_22265_());
		event.put(APPRENTICE_OF_THE_SORCERER.get(), ApprenticeOfTheSorcererEntity.createAttributes().m_22265_());
		event.put(MASTER_OF_MAGIC.get(), MasterOfMagicEntity.createAttributes().m_22265_());
		event.put(MENG_LI.get(), MengLiEntity.createAttributes().m_22265_());
		event.put(BANE_MAGE.get(), BaneMageEntity.createAttributes().m_22265_());
		event.put(ENEMY_SLAVE.get(), EnemySlaveEntity.createAttributes().m_22265_());
		event.put(WICKED_DISCIPLE.get(), WickedDiscipleEntity.createAttributes().m_22265_());
		// Last of the 30 puts. Any MONSTER-shaped type added above needs its own put here to get
		// an attribute table.
		event.put(REPLICA_WICKED_DISCIPLE.get(), ReplicaWickedDiscipleEntity.createAttributes().m_22265_());
	}
}
