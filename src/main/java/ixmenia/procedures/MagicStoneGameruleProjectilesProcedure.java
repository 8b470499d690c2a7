/*
 * Watches each entity that joins a level. If it is one of the sixty shell entity classes tested
 * below, it queues a deferred task through MagicStoneMod.queueServerWork with the count 700. The
 * shell classes fall into twelve families, each with First to Fifth order. When the queued task
 * runs, it hands that same entity the components (0, -10, 0), which point straight down on the y
 * axis, first to m_5997_ and then to m_20256_. The Forge event handler and the public two-argument
 * overload both lead into one private execute method. No state is kept between calls apart from
 * the entity captured by each queued lambda.
 */
package ixmenia.procedures;

import javax.annotation.Nullable;

import ixmenia.MagicStoneMod;
import ixmenia.entity.FifthOderSpaceTearingShellsEntity;
import ixmenia.entity.FifthOrderBlastingShellsEntity;
import ixmenia.entity.FifthOrderDestructiveShellsEntity;
import ixmenia.entity.FifthOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.FifthOrderExileShellsEntity;
import ixmenia.entity.FifthOrderHeartWrenchingShellEntity;
import ixmenia.entity.FifthOrderImpactShellsEntity;
import ixmenia.entity.FifthOrderImprisonmentShellsEntity;
import ixmenia.entity.FifthOrderInterferenceShellsEntity;
import ixmenia.entity.FifthOrderMindControlShellsEntity;
import ixmenia.entity.FifthOrderRegenerationShellsEntity;
import ixmenia.entity.FifthOrderSpaceBlockShellsEntity;
import ixmenia.entity.FirstOderSpaceTearingShellsEntity;
import ixmenia.entity.FirstOrderBlastingShellsEntity;
import ixmenia.entity.FirstOrderDestructiveShellsEntity;
import ixmenia.entity.FirstOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.FirstOrderExileShellsEntity;
import ixmenia.entity.FirstOrderHeartWrenchingShellEntity;
import ixmenia.entity.FirstOrderImpactShellsEntity;
import ixmenia.entity.FirstOrderImprisonmentShellsEntity;
import ixmenia.entity.FirstOrderInterferenceShellsEntity;
import ixmenia.entity.FirstOrderMindControlShellsEntity;
import ixmenia.entity.FirstOrderRegenerationShellsEntity;
import ixmenia.entity.FirstOrderSpaceBlockShellsEntity;
import ixmenia.entity.FourthOderSpaceTearingShellsEntity;
import ixmenia.entity.FourthOrderBlastingShellsEntity;
import ixmenia.entity.FourthOrderDestructiveShellsEntity;
import ixmenia.entity.FourthOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.FourthOrderExileShellsEntity;
import ixmenia.entity.FourthOrderHeartWrenchingShellEntity;
import ixmenia.entity.FourthOrderImpactShellsEntity;
import ixmenia.entity.FourthOrderImprisonmentShellsEntity;
import ixmenia.entity.FourthOrderInterferenceShellsEntity;
import ixmenia.entity.FourthOrderMindControlShellsEntity;
import ixmenia.entity.FourthOrderRegenerationShellsEntity;
import ixmenia.entity.FourthOrderSpaceBlockShellsEntity;
import ixmenia.entity.SecondOderSpaceTearingShellsEntity;
import ixmenia.entity.SecondOrderBlastingShellsEntity;
import ixmenia.entity.SecondOrderDestructiveShellsEntity;
import ixmenia.entity.SecondOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.SecondOrderExileShellsEntity;
import ixmenia.entity.SecondOrderHeartWrenchingShellEntity;
import ixmenia.entity.SecondOrderImpactShellsEntity;
import ixmenia.entity.SecondOrderImprisonmentShellsEntity;
import ixmenia.entity.SecondOrderInterferenceShellsEntity;
import ixmenia.entity.SecondOrderMindControlShellsEntity;
import ixmenia.entity.SecondOrderRegenerationShellsEntity;
import ixmenia.entity.SecondOrderSpaceBlockShellsEntity;
import ixmenia.entity.ThirdOderSpaceTearingShellsEntity;
import ixmenia.entity.ThirdOrderBlastingShellsEntity;
import ixmenia.entity.ThirdOrderDestructiveShellsEntity;
import ixmenia.entity.ThirdOrderEnergyAbsorptionShellsEntity;
import ixmenia.entity.ThirdOrderExileShellsEntity;
import ixmenia.entity.ThirdOrderHeartWrenchingShellEntity;
import ixmenia.entity.ThirdOrderImpactShellsEntity;
import ixmenia.entity.ThirdOrderImprisonmentShellsEntity;
import ixmenia.entity.ThirdOrderInterferenceShellsEntity;
import ixmenia.entity.ThirdOrderMindControlShellsEntity;
import ixmenia.entity.ThirdOrderRegenerationShellsEntity;
import ixmenia.entity.ThirdOrderSpaceBlockShellsEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge registers this class through an annotation scan. With no bus named, it goes on the Forge
 * event bus, where EntityJoinLevelEvent is posted, so the static handler below needs no manual
 * registration.
 */
@Mod.EventBusSubscriber
public class MagicStoneGameruleProjectilesProcedure {
	/**
	 * Forge runs this for each EntityJoinLevelEvent. It forwards the event, its level and its
	 * entity unchanged, so all shell handling lives in the private method.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Shared body for both entry points. Each shell class is tested with its own if rather than
	 * else-if, so an entity passing several tests queues one task per passing test. An entity of
	 * any unlisted class passes none, and the method returns having done nothing. For example, a
	 * SecondOrderExileShellsEntity that extends none of the other listed classes matches only its
	 * own block, so exactly one task is queued for it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call here, before any instanceof test or queueServerWork call, so
		// nothing is scheduled for it.
		if (entity == null)
			return;
		// Every shell type but the healing, purification and dimension-tearing shells is sent straight down 700 ticks after it joins the level
		if (entity instanceof FirstOrderBlastingShellsEntity) {
			// The lambda is handed to MagicStoneMod.queueServerWork together with the count 700,
			// not run now. The entity's motion is therefore left as it is at join time and only
			// changed when the queued work runs.
			MagicStoneMod.queueServerWork(700, () -> {
				{
					// Both calls get the same components, x = 0, y = -10 and z = 0. They go first
					// as three doubles to m_5997_, then wrapped in a Vec3 for m_20256_, in that
					// order.
					entity.m_5997_(0.0, -10.0, 0.0);
					// _ent is only a second name for the captured entity, so both calls act on the
					// one object that joined the level.
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// Second to Fifth order blasting shells each get their own copy of this block, with the
		// same 700 and the same (0, -10, 0) components. Changing the count or the vector means
		// editing every block in this method alike.
		if (entity instanceof SecondOrderBlastingShellsEntity) {
			// Each lambda captures the entity reference passed into execute. The task later acts
			// on that object, not on a lookup by id.
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderBlastingShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderBlastingShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOrderBlastingShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// Impact shells, First to Fifth order, follow the same five-block pattern with identical
		// arguments.
		if (entity instanceof FirstOrderImpactShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderImpactShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderImpactShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// The lambda body uses only the captured entity, so the world argument of execute plays no
		// part once the task is queued.
		if (entity instanceof FourthOrderImpactShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOrderImpactShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// Regeneration shells, all five orders, are queued exactly like the blasting and impact
		// shells.
		if (entity instanceof FirstOrderRegenerationShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderRegenerationShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderRegenerationShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderRegenerationShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOrderRegenerationShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// SpaceBlock shells, First to Fifth order, take the same path: one queued task per
		// matching test, each pushing (0, -10, 0).
		if (entity instanceof FirstOrderSpaceBlockShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderSpaceBlockShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderSpaceBlockShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderSpaceBlockShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// Nothing here cancels or replaces a task queued earlier for the same entity. Each join
		// event that passes a test adds a fresh one.
		if (entity instanceof FifthOrderSpaceBlockShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// Destructive shells, all five orders, use the same 700 count and downward components as
		// every other family here.
		if (entity instanceof FirstOrderDestructiveShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderDestructiveShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderDestructiveShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderDestructiveShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOrderDestructiveShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// Interference shells, First to Fifth order, are tested next, each in its own independent
		// if.
		if (entity instanceof FirstOrderInterferenceShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderInterferenceShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderInterferenceShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderInterferenceShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOrderInterferenceShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// MindControl shells, all five orders, queue the same downward push.
		if (entity instanceof FirstOrderMindControlShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderMindControlShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderMindControlShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderMindControlShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOrderMindControlShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// The five SpaceTearing shell classes, spelt with Oder as imported above, take the same
		// 700 and (0, -10, 0) path as the Order-named families.
		if (entity instanceof FirstOderSpaceTearingShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOderSpaceTearingShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOderSpaceTearingShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOderSpaceTearingShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOderSpaceTearingShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// EnergyAbsorption shells, from First to Fifth order, are queued the same way.
		if (entity instanceof FirstOrderEnergyAbsorptionShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderEnergyAbsorptionShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderEnergyAbsorptionShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderEnergyAbsorptionShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderEnergyAbsorptionShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// The Vec3 is built inside the lambda, so each run creates its own (0, -10, 0) instance
		// when the task executes, not when it is queued.
		if (entity instanceof FifthOrderEnergyAbsorptionShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// HeartWrenching shell classes take the singular Shell in their names. They are tested
		// across all five orders with the same arguments.
		if (entity instanceof FirstOrderHeartWrenchingShellEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderHeartWrenchingShellEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderHeartWrenchingShellEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderHeartWrenchingShellEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOrderHeartWrenchingShellEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// Exile shells, First to Fifth order, are queued with the same count and components.
		if (entity instanceof FirstOrderExileShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderExileShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderExileShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderExileShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FifthOrderExileShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// Imprisonment shells are the last family tested. After the Fifth order block, execute
		// returns with every matching task queued and none yet run.
		if (entity instanceof FirstOrderImprisonmentShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof SecondOrderImprisonmentShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof ThirdOrderImprisonmentShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		if (entity instanceof FourthOrderImprisonmentShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
		// For a FifthOrderImprisonmentShellsEntity, this is the final test. A match queues one
		// task that later passes (0, -10, 0) to m_5997_ and m_20256_.
		if (entity instanceof FifthOrderImprisonmentShellsEntity) {
			MagicStoneMod.queueServerWork(700, () -> {
				{
					// Same order as every other block: the three doubles to m_5997_ first, then
					// the Vec3 to m_20256_.
					entity.m_5997_(0.0, -10.0, 0.0);
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(0.0, -10.0, 0.0));
				}
			});
		}
	}
}
