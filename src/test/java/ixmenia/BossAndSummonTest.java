/*
 * JUnit tests that boot a fresh stub Host for each scene, summon mod mobs through its summon
 * command, then drive them with damage, player attacks and ticks. Results are read back from the
 * level's entity list, from the mobs' effects and health, and from the text lines the level
 * records for particles, sounds, explosions and boss bars. Random behaviour is checked by
 * repeating an action until a rare outcome is all but certain, and the comments work out the
 * chance of a false failure.
 */
package ixmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** The sorcerers' and bosses' hurt reaction, ferocious ghosts, the Strange Creature, the bosses, the slaves, Meng Li and the summons' timer. */
class BossAndSummonTest {
	/**
	 * Parses the entity number out of the summon reply, which must read "summoned #N ..."; any
	 * other reply makes parseInt throw and fails the test.
	 */
	private static LivingEntity summon(Host host, String id, double x, double y, double z) {
		String out = host.summon("ixmenia:" + id, x, y, z);
		return (LivingEntity) host.entity(Integer.parseInt(out.replaceAll("summoned #(\\d+) .*", "$1")));
	}

	/**
	 * Player-attack damage source built from the level's damage sources, used for every hit that
	 * should come from the host's player.
	 */
	private static DamageSource byPlayer(Host host) {
		return host.level.m_269111_().playerAttack(host.player);
	}

	private static List<Item> drops(Host host) {
		// One entry per item entity, holding its item type only, so stack sizes are not counted.
		return host.level.getEntityList().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
	}

	private static List<Integer> orbs(Host host) {
		// The experience value of each orb, in entity list order.
		return host.level.getEntityList().stream().filter(e -> e instanceof ExperienceOrb).map(e -> ((ExperienceOrb) e).m_20801_()).toList();
	}

	private static long recorded(Host host, String start) {
		// Counts the recorded lines that start with the prefix, so one prefix can match several
		// records.
		return host.level.records.stream().filter(l -> l.startsWith(start)).count();
	}

	/**
	 * Fails unless the effect is present with exactly this amplifier and remaining duration; the
	 * message shows what was found.
	 */
	private static void assertEffect(LivingEntity e, MobEffect effect, int amplifier, int duration) {
		MobEffectInstance i = e.m_21124_(effect);
		assertTrue(i != null && i.m_19564_() == amplifier && i.m_19557_() == duration, e + ": " + (i == null ? "no effect" : i.m_19564_() + " " + i.m_19557_()));
	}

	@Test
	void ferociousGhostAndSlaveDodgeWhenHurtEvenWhenImmune() {
		Host host = Host.boot();
		LivingEntity ghost = summon(host, "fourth_order_ferocious_ghost", 3, 0, 0), slave = summon(host, "slave", -3, 0, 0);
		for (LivingEntity e : List.of(ghost, slave)) {
			Set<Double> xs = new HashSet<>(), zs = new HashSet<>();
			for (int i = 0; i < 495; i++) { // four 5% rolls push by 1 each; a push alone on a side has p 0.0475 a hit
				// The velocity is zeroed before each hit, so the reading after it is that hit's
				// push alone.
				e.m_20256_(Vec3.f_82478_);
				host.player.attack(e);
				Vec3 v = e.m_20184_();
				// Pushes stay horizontal and are at most 1 on each axis.
				assertTrue(v.f_82480_ == 0 && Math.abs(v.f_82479_) <= 1 && Math.abs(v.f_82481_) <= 1, v.f_82479_ + " " + v.f_82481_);
				xs.add(v.f_82479_);
				zs.add(v.f_82481_);
			}
			// Both signs must appear on both axes; with a 0.0475 chance per hit, missing one side
			// in 495 hits has chance 0.9525^495 ≈ 3e-11.
			assertTrue(xs.containsAll(Set.of(1.0, -1.0)) && zs.containsAll(Set.of(1.0, -1.0)), xs + " " + zs);
			assertEquals(e == ghost ? 5 : 40, e.m_21223_(), 1e-6); // the slave ignores players, after the dodge
		}
	}

	@Test
	void fifthOrderFerociousGhostDropsItsTableButNothingForATimerDeath() {
		Host host = Host.boot();
		for (int i = 0; i < 8; i++) // no drop at all: p 0.0288 each
			summon(host, "fifth_order_ferocious_ghost", i * 3, 0, 0).m_6469_(byPlayer(host), 99999);
		Set<Item> table = Set.of(MagicStoneModItems.PURE_SOUL.get(), MagicStoneModItems.SOUL_FRAGMENT.get(), MagicStoneModItems.MAGIC_CRYSTALLIZATION.get(),
				MagicStoneModItems.ULTIMATE_SOUL.get(), MagicStoneModItems.MAGIC_CRYSTAL.get());
		// All eight ghosts dropping nothing has chance 0.0288^8 ≈ 5e-13.
		assertFalse(drops(host).isEmpty());
		assertTrue(table.containsAll(drops(host)), drops(host).toString());
		// Each kill leaves exactly one orb, worth 1000.
		assertEquals(List.of(1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000), orbs(host));

		Host timed = Host.boot();
		timed.tp(200, 0, 200);
		for (int i = 0; i < 8; i++)
			summon(timed, "fifth_order_ferocious_ghost", i * 3, 0, 0).m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGIC_DURATION_TIMER.get(), 1, 0));
		timed.tick(2);
		// After two ticks only the player is left: the ghosts are gone, and their timer deaths
		// left no items or orbs.
		assertEquals(List.of(timed.player), timed.level.getEntityList());
	}

	@Test
	void strangeCreatureBuffsItselfEachTick() {
		Host host = Host.boot();
		host.tp(200, 0, 200);
		LivingEntity creature = summon(host, "strange_creature", 0, 0, 0);
		host.tick(1);
		// The full 99999 ticks remain after a tick, as the test name says the buff is reapplied
		// each tick.
		assertEffect(creature, MobEffects.f_19606_, 4, 99999);
		assertEquals(10, creature.m_21051_(Attributes.f_22280_).getBaseValue());
	}

	@Test
	void strangeCreatureExplodesOnDeathUnlessOutOfWorld() {
		Host host = Host.boot();
		summon(host, "strange_creature", 4, 0, 0).m_6469_(byPlayer(host), 99999);
		// The death blast is centred on the block centre, 4.5 0.0 0.5, with power 100.
		assertEquals(List.of("explosion at 4.5 0.0 0.5 power 100.0"), host.level.records.stream().filter(l -> l.startsWith("explosion")).toList());
		host.level.records.clear();
		LivingEntity again = summon(host, "strange_creature", 4, 0, 0);
		// After out-of-world damage the creature is removed, yet no explosion is recorded.
		again.m_6469_(host.level.m_269111_().source(DamageTypes.f_268724_, null, null), 99999);
		assertTrue(again.m_213877_());
		assertEquals(0, recorded(host, "explosion"));
	}

	@Test
	void baneMageAuraEachTickAndSometimesRegeneration() {
		Host host = Host.boot();
		host.tp(200, 0, 200);
		LivingEntity mage = summon(host, "bane_mage", 0, 0, 0);
		host.tick(1);
		// Resistance at amplifier 3 for 240 ticks, and three enchant particles one block above the
		// mob's block centre.
		assertEffect(mage, MobEffects.f_19606_, 3, 240);
		assertTrue(host.level.records.contains("particles minecraft:enchant x3 at 0.5 1.0 0.5"), host.level.records.toString());
		for (int t = 0; t < 2300 && !mage.m_21023_(MobEffects.f_19605_); t++) // 1% a tick
			host.tick(1);
		// The loop stops on the tick the regeneration appears, so its full 200 ticks remain;
		// missing it over 2300 ticks has chance 0.99^2300 ≈ 9e-11.
		assertEffect(mage, MobEffects.f_19605_, 2, 200);
		// One beacon sound and one burst of 100 fishing particles go with that single
		// regeneration.
		assertEquals(1, recorded(host, "sound minecraft:block.beacon.power_select"));
		assertEquals(1, recorded(host, "particles minecraft:fishing x100"));
	}

	/**
	 * A hurt Sorcerer, Bane Mage, Wicked Disciple or Replica runs SorcererSpecial: 10% for a swing, Speed V and a sound (none with p 0.9 a
	 * hit: 250 hits), four 10% pushes; the hit still lands, and fall damage is still ignored.
	 */
	@Test
	void sorcerersAndBossesReactWhenHurt() {
		for (String id : List.of("fifth_order_sorcerer", "bane_mage", "wicked_disciple", "replica_wicked_disciple")) {
			Host host = Host.boot();
			LivingEntity mob = summon(host, id, 0, 0, 0);
			float health = mob.m_21223_();
			boolean dodged = false;
			int hits = 0;
			// The loop ends once a dodge and Speed have both been seen; hits++ runs only when that
			// first test fails to end the loop, so on a normal exit hits equals the number of
			// 1-damage hits dealt.
			while (!(dodged && mob.m_21023_(MobEffects.f_19596_)) && hits++ < 250) {
				Vec3 before = mob.m_20184_();
				mob.m_6469_(byPlayer(host), 1);
				// A dodge shows as a change in velocity; the velocity is not reset between hits,
				// so only a new push counts.
				dodged |= !mob.m_20184_().equals(before);
			}
			assertTrue(dodged, id);
			assertEffect(mob, MobEffects.f_19596_, 4, 4);
			assertTrue(recorded(host, "sound minecraft:block.enchantment_table.use") > 0, id);
			// Every hit landed: health fell by exactly one per hit.
			assertEquals(health - hits, mob.m_21223_(), 1e-6, id);
			assertFalse(mob.m_6469_(host.level.m_269111_().source(DamageTypes.f_268671_, null, null), 50), id);
			assertEquals(health - hits, mob.m_21223_(), 1e-6, id);
		}
	}

	@Test
	void baneMageAuraAlsoRunsWhenAPlayerTouchesIt() {
		Host host = Host.boot();
		summon(host, "bane_mage", 0, 0, 0);
		host.tick(1);
		// With the player beside the mage, one tick records two enchant bursts; once the player is
		// moved 200 blocks off, only one.
		assertEquals(2, recorded(host, "particles minecraft:enchant"));
		host.level.records.clear();
		host.tp(200, 0, 200);
		host.tick(1);
		assertEquals(1, recorded(host, "particles minecraft:enchant"));
	}

	/** The Bane Mage's totem saves it from its first death; each boss then drops FifthOrderSorcererDrops' table (nothing with p 0.444 a death: 30 deaths) and its xp. */
	@Test
	void baneMageAndWickedDiscipleDropTheFifthSorcerersTableAndTheirXp() {
		Set<Item> table = Set.of(MagicStoneModItems.SOUL_FRAGMENT.get(), MagicStoneModItems.SPACE_FRAGMENT.get(), MagicStoneModItems.ENERGY_FRAGMENT.get(), MagicStoneModItems.PURE_ENERGY.get());
		for (String id : List.of("bane_mage", "wicked_disciple")) {
			Host host = Host.boot();
			// With 30 deaths, all of them empty has chance 0.444^30 ≈ 3e-11.
			for (int i = 0; i < 30; i++) {
				LivingEntity boss = summon(host, id, i * 3, 0, 0);
				boss.m_6469_(byPlayer(host), 99999);
				// Only the Bane Mage survives the first fatal hit.
				assertEquals(id.equals("bane_mage"), boss.m_6084_(), id);
				boss.m_6469_(byPlayer(host), 99999);
				assertTrue(boss.m_213877_(), id);
			}
			assertFalse(drops(host).isEmpty(), id);
			assertTrue(table.containsAll(drops(host)), drops(host).toString());
			// One orb per boss: 800 for each Bane Mage, 5000 for each Wicked Disciple.
			assertEquals(Collections.nCopies(30, id.equals("bane_mage") ? 800 : 5000), orbs(host));
		}
	}

	@Test
	void wickedDiscipleAuraEachTick() {
		Host host = Host.boot();
		host.tp(200, 0, 200);
		LivingEntity disciple = summon(host, "wicked_disciple", 0, 0, 0);
		host.tick(1);
		assertEffect(disciple, MobEffects.f_19606_, 3, 240);
		assertTrue(host.level.records.contains("particles minecraft:enchant x3 at 0.5 1.0 0.5"), host.level.records.toString());
	}

	@Test
	void replicaKeepsResistanceAndGivesNoXp() {
		Host host = Host.boot();
		host.tp(200, 0, 200);
		LivingEntity replica = summon(host, "replica_wicked_disciple", 0, 0, 0);
		host.tick(1);
		// Resistance at amplifier 1 for 1200 ticks; the replica's death then leaves neither orbs
		// nor items.
		assertEffect(replica, MobEffects.f_19606_, 1, 1200);
		replica.m_6469_(byPlayer(host), 99999);
		assertTrue(replica.m_213877_());
		assertEquals(List.of(), orbs(host));
		assertEquals(List.of(), drops(host));
	}

	@Test
	void bossBarsFollowHealthWhileThePlayerSeesTheBoss() {
		Host host = Host.boot();
		LivingEntity mage = summon(host, "bane_mage", 0, 0, 0);
		// The bar appears at summoning, before any tick.
		assertTrue(host.level.records.contains("boss bar entity.ixmenia.bane_mage (purple, progress) shown at 100.0%"), host.level.records.toString());
		mage.m_6469_(byPlayer(host), 512);
		host.tick(1);
		// The expected text uses one decimal in Locale.ROOT, so the decimal point is '.' whatever
		// the default locale; for example, 300 of 400 health reads "at 75.0%".
		String bar = String.format(Locale.ROOT, "boss bar entity.ixmenia.bane_mage at %.1f%%", mage.m_21223_() / mage.m_21233_() * 100);
		assertEquals(1, recorded(host, bar), host.level.records.toString());
		LivingEntity disciple = summon(host, "wicked_disciple", 0, 0, 0);
		// The disciple's bar is blue with six notches.
		assertEquals(1, recorded(host, "boss bar entity.ixmenia.wicked_disciple (blue, notched_6) shown at 100.0%"));
		disciple.m_6469_(byPlayer(host), 99999);
		host.tick(1);
		// After the disciple's death and one tick, its bar is hidden.
		assertEquals(1, recorded(host, "boss bar entity.ixmenia.wicked_disciple hidden"));
	}

	@Test
	void enemySlaveHuntsThePlayerAndTakesItsBlows() {
		Host host = Host.boot();
		LivingEntity enemy = summon(host, "enemy_slave", 3, 0, 0), slave = summon(host, "slave", -3, 0, 0);
		host.tick(1);
		// After one tick the enemy slave targets the player, and the slave targets the enemy
		// slave.
		assertSame(host.player, ((net.minecraft.world.entity.Mob) enemy).m_5448_());
		assertSame(enemy, ((net.minecraft.world.entity.Mob) slave).m_5448_());
		host.player.attack(enemy);
		// The player's plain attack leaves it at 39 health.
		assertEquals(39, enemy.m_21223_(), 1e-6);
		enemy.m_6469_(byPlayer(host), 99999); // its totem saves it once
		assertEquals(1, enemy.m_21223_(), 1e-6);
		enemy.m_6469_(byPlayer(host), 99999);
		assertTrue(enemy.m_213877_());
		// Neither of its deaths leaves an experience orb.
		assertEquals(List.of(), orbs(host));
	}

	@Test
	void mengLiBlessesItselfOnDeathAndBlessingRewardsAPlayer() {
		Host host = Host.boot();
		LivingEntity mengLi = summon(host, "meng_li", 2, 0, 0);
		mengLi.m_6469_(byPlayer(host), 99999);
		// The fatal hit records 20 totem particles at 2.5 0.5 0.5 and gives Blessing at amplifier
		// 4 for 200 ticks.
		assertTrue(host.level.records.contains("particles minecraft:totem_of_undying x20 at 2.5 0.5 0.5"), host.level.records.toString());
		assertEffect(mengLi, MagicStoneModMobEffects.BLESSING.get(), 4, 200);

		Host blessed = Host.boot();
		// The blindness given here must be gone once the reward arrives.
		blessed.effect("minecraft:blindness", 600, 0);
		blessed.effect("ixmenia:blessing", 600, 0);
		for (int t = 0; t < 6500 && blessed.player.experienceLevel == 0; t++) // 0.06² a tick without Magical Body
			blessed.tick(1);
		// Missing the reward over 6500 ticks has chance (1 − 0.0036)^6500 ≈ 7e-11; once the reward
		// comes, the player is at level 10.
		assertEquals(10, blessed.player.experienceLevel);
		assertNull(blessed.player.m_21124_(MobEffects.f_19610_));
		assertEquals(0, blessed.player.m_21124_(MobEffects.f_19598_).m_19564_());
	}
}
