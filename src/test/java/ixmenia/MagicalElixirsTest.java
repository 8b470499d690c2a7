/*
 * Drinks the magical_elixir_of_* items on fresh stub hosts and checks the circulation effect and
 * the buffs it gives under conditions such as biome, sleep, low health, fire and combat state. The
 * drink helper gives one elixir, uses it and ticks 12 times, past the 10 ticks the abyss case
 * shows before an elixir acts. amplifierAndDuration turns the player's effect into
 * amplifier/duration text. The exact durations asserted therefore already include ticks of
 * countdown.
 */
package ixmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** The eight magical elixirs and the circulation effects they give. */
class MagicalElixirsTest {
	private static Host drink(String elixir) {
		Host host = Host.boot();
		host.give("ixmenia:magical_elixir_of_" + elixir, 1);
		host.use();
		host.tick(12);
		return host;
	}

	private static String amplifierAndDuration(Host host, MobEffect effect) {
		MobEffectInstance i = host.player.m_21124_(effect);
		// Returns "none" instead of null, so an absent effect compares as a plain string.
		return i == null ? "none" : i.m_19564_() + "/" + i.m_19557_();
	}

	@Test
	void drinkSetsAttackAndCirculationAfterTenTicksAndKeepsOnlyThatOne() {
		Host host = Host.boot();
		host.effect("ixmenia:ancient_circulation", 60, 0);
		host.give("ixmenia:magical_elixir_of_abyss", 1);
		host.use();
		// Using an elixir removes the earlier circulation at once, before its own effects arrive.
		assertNull(host.player.m_21124_(MagicStoneModMobEffects.ANCIENT_CIRCULATION.get()));
		host.tick(9);
		// Nine ticks in, the base value is still 1 and there is no abyssal circulation. The tenth
		// tick sets the base to 800 and gives a 1200-tick circulation.
		assertEquals(1, host.player.m_21051_(Attributes.f_22281_).getBaseValue());
		assertEquals("none", amplifierAndDuration(host, MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get()));
		host.tick(1);
		assertEquals(800, host.player.m_21051_(Attributes.f_22281_).getBaseValue());
		assertEquals("0/1200", amplifierAndDuration(host, MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get()));
		String list = host.list();
		assertTrue(list.contains("minecraft:lightning_bolt") && list.contains("particles minecraft:reverse_portal x20"), list);
		// After undying circulation is added and 1300 ticks pass, abyssal still reads 0/1199, so
		// it was renewed rather than left to expire, while undying is gone.
		host.effect("ixmenia:undying_circulation", 60, 0);
		host.tick(1300);
		assertEquals("0/1199", amplifierAndDuration(host, MagicStoneModMobEffects.ABYSSAL_ENERGY_CIRCULATION.get()));
		assertEquals("none", amplifierAndDuration(host, MagicStoneModMobEffects.UNDYING_CIRCULATION.get()));
		assertEquals(800, host.player.m_21051_(Attributes.f_22281_).getBaseValue());
	}

	@Test
	void ancientGivesStrengthFourAndSpeedThree() {
		Host host = drink("ancient");
		// Ancient sets the base to 600 instead of abyss's 800. The amplifiers 3 and 2 are one
		// below the Strength IV and Speed III levels in the test name.
		assertEquals(600, host.player.m_21051_(Attributes.f_22281_).getBaseValue());
		assertEquals("3/298", amplifierAndDuration(host, MobEffects.f_19600_));
		assertEquals("2/297", amplifierAndDuration(host, MobEffects.f_19596_));
	}

	@Test
	void infinityGivesSaturationSpeedAndStrengthThree() {
		Host host = drink("infinity");
		assertEquals("0/328", amplifierAndDuration(host, MobEffects.f_19618_));
		assertEquals("0/327", amplifierAndDuration(host, MobEffects.f_19596_));
		assertEquals("2/23999", amplifierAndDuration(host, MobEffects.f_19600_));
	}

	@Test
	void originStrengthensOnlyInTheJungle() {
		Host host = drink("origin");
		assertEquals("none", amplifierAndDuration(host, MobEffects.f_19600_));
		// The biome is changed after drinking, and two ticks later the jungle case has applied
		// amplifiers 3 and 1.
		host.level.biome = "minecraft:jungle";
		host.tick(2);
		assertEquals("3/11999", amplifierAndDuration(host, MobEffects.f_19600_));
		assertEquals("1/11998", amplifierAndDuration(host, MobEffects.f_19596_));
	}

	@Test
	void orderStrengthensItsDrinkerOnlyWhileAsleep() {
		Host host = drink("order");
		host.tick(40);
		assertEquals("none", amplifierAndDuration(host, MobEffects.f_19600_));
		// Forty awake ticks gave no strength, so the 40 that follow run with the player asleep at
		// the origin.
		host.player.m_5802_(new BlockPos(0, 0, 0));
		host.tick(40);
		// At 50% a tick, the chance of missing all 40 ticks is 0.5^40, about 9e-13, which fits the
		// quoted 1e-12.
		assertEquals(2, host.player.m_21124_(MobEffects.f_19600_).m_19564_(), "50% a tick: seen within 40 ticks but for 1e-12");
		assertEquals(0, host.player.m_21124_(MobEffects.f_19596_).m_19564_());
	}

	@Test
	void disasterQuellingRagesAtLowHealthAndCleansesInCombatState() {
		Host host = drink("disaster_quelling");
		assertEquals("none", amplifierAndDuration(host, MobEffects.f_19600_));
		// Dropping the value to 10 triggers the low-health case, which reads 2/19 and 1/18 two
		// ticks later.
		host.player.m_21153_(10);
		host.tick(2);
		assertEquals("2/19", amplifierAndDuration(host, MobEffects.f_19600_));
		assertEquals("1/18", amplifierAndDuration(host, MobEffects.f_19596_));
		host.summon("ixmenia:fourth_order_sorcerer", 0, 0, 2);
		host.hit(1);
		// The expected value works out to 265 after one hit on the summoned sorcerer.
		assertEquals(1024 - 750 - 9, ((LivingEntity) host.entity(1)).m_21223_(), "Strength raised from II to III hits as III");
		host.player.m_21153_(20);
		host.effect("minecraft:weakness", 300, 0);
		host.effect("minecraft:blindness", 300, 0);
		// After 100 ticks f_19613_ is still present. After combat_state and 2100 more ticks,
		// neither f_19613_ nor f_19610_ remains.
		host.tick(100);
		assertTrue(host.player.m_21023_(MobEffects.f_19613_));
		host.effect("ixmenia:combat_state", 300, 0);
		host.tick(2100);
		assertFalse(host.player.m_21023_(MobEffects.f_19613_) || host.player.m_21023_(MobEffects.f_19610_), host.list());
	}

	@Test
	void fateStrengthensOutOfWaterAndMoreWhileBurning() {
		Host host = drink("fate");
		// Out of water, fate gives amplifier 0. Setting the player alight for 5 raises it to 1 and
		// adds f_19596_.
		assertEquals("0/357", amplifierAndDuration(host, MobEffects.f_19600_));
		assertEquals("0/358", amplifierAndDuration(host, MobEffects.f_19607_));
		host.player.m_20254_(5);
		host.tick(2);
		assertEquals("1/355", amplifierAndDuration(host, MobEffects.f_19600_));
		assertEquals("0/356", amplifierAndDuration(host, MobEffects.f_19596_));
	}

	@Test
	void undyingLastsAndHealsOnlyBelowSix() {
		Host host = drink("undying");
		assertEquals("0/449", amplifierAndDuration(host, MagicStoneModMobEffects.UNDYING_CIRCULATION.get()));
		// At 7 the value holds at 7 for 100 ticks. Starting from 5, it reaches 9 over the same
		// span.
		host.player.m_21153_(7);
		host.tick(100);
		assertEquals(7, host.player.m_21223_());
		host.player.m_21153_(5);
		host.tick(100);
		assertEquals(9, host.player.m_21223_());
	}
}
