/*
 * Checks a player at the end of every player tick and deals 99999 damage of type
 * DamageTypes.f_268724_ for certain pairings of an active effect and a held item. The
 * Forge-subscribed onPlayerTick forwards to the private execute with its event, and the public
 * overload lets other code run the same checks with a null event. Five independent checks run in
 * order, so one player can be hit several times in a single call. Afterwards, if m_6084_ is false,
 * three mod effects are removed.
 */
package ixmenia.procedures;

import javax.annotation.Nullable;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MagicStoneGameruleProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtering to the END phase makes the checks run once per tick rather than for both
        // phases. The player's own level is passed as world.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player.m_9236_(), event.player);
        }
    }

    /**
     * Entry point for callers that have no event; the checks never read the event argument.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // BURNING_HEART is paired with Items.f_42747_, while the other four checks all use
        // Items.f_42455_.
        if (entity instanceof LivingEntity _livEnt
                && _livEnt.m_21023_(MagicStoneModMobEffects.BURNING_HEART.get())) {
            // Tests both m_21205_ and m_21206_, so holding the item in either hand triggers the
            // damage. The ItemStack.f_41583_ fallback cannot match, and this point is only reached
            // for a LivingEntity anyway.
            if (((entity instanceof LivingEntity _livingEntity2
                    ? _livingEntity2.m_21205_()
                    : ItemStack.f_41583_).m_41720_() == Items.f_42747_ || ((entity instanceof LivingEntity _livingEntity4
                            ? _livingEntity4.m_21206_()
                            : ItemStack.f_41583_).m_41720_() == Items.f_42747_))) {
                // A new DamageSource is built on each hit from the damage-type registry of world,
                // and the 99999 amount goes through m_6469_ without its result being checked.
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)),
                        99999);
            }
        }
        if (entity instanceof LivingEntity _livEnt
                && _livEnt.m_21023_(MagicStoneModMobEffects.MAGIC_GHOST.get())) {
            if (((entity instanceof LivingEntity _livingEntity24
                    ? _livingEntity24.m_21205_()
                    : ItemStack.f_41583_).m_41720_() == Items.f_42455_ || ((entity instanceof LivingEntity _livingEntity26
                            ? _livingEntity26.m_21206_()
                            : ItemStack.f_41583_).m_41720_() == Items.f_42455_))) {
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)),
                        99999);
            }
        }
        if (entity instanceof LivingEntity _livEnt
                && _livEnt.m_21023_(MagicStoneModMobEffects.MAGICAL_BODY.get())) {
            if (((entity instanceof LivingEntity _livingEntity46
                    ? _livingEntity46.m_21205_()
                    : ItemStack.f_41583_).m_41720_() == Items.f_42455_ || ((entity instanceof LivingEntity _livingEntity48
                            ? _livingEntity48.m_21206_()
                            : ItemStack.f_41583_).m_41720_() == Items.f_42455_))) {
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)),
                        99999);
            }
        }
        // The vanilla effects MobEffects.f_19606_ and f_19600_ get the same Items.f_42455_ check
        // as the mod effects above.
        if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)) {
            if (((entity instanceof LivingEntity _livingEntity68
                    ? _livingEntity68.m_21205_()
                    : ItemStack.f_41583_).m_41720_() == Items.f_42455_
                    || ((entity instanceof LivingEntity _livingEntity70
                            ? _livingEntity70.m_21206_()
                            : ItemStack.f_41583_).m_41720_() == Items.f_42455_))) {
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)),
                        99999);
            }
        }
        if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)) {
            if (((entity instanceof LivingEntity _livingEntity90
                    ? _livingEntity90.m_21205_()
                    : ItemStack.f_41583_).m_41720_() == Items.f_42455_
                    || ((entity instanceof LivingEntity _livingEntity92
                            ? _livingEntity92.m_21206_()
                            : ItemStack.f_41583_).m_41720_() == Items.f_42455_))) {
                entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_)),
                        99999);
            }
        }
        // m_6084_ is read only after all five damage checks in this call. When it is false,
        // INTERFERENCE, MIND_CONTROL and HEART_WRENCHING_EFFECT are each removed through m_21195_,
        // with no side check.
        if (!entity.m_6084_()) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MagicStoneModMobEffects.INTERFERENCE.get());
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MagicStoneModMobEffects.MIND_CONTROL.get());
            if (entity instanceof LivingEntity _entity)
                _entity.m_21195_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get());
        }
    }
}
