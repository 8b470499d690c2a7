package ixmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import ixmenia.entity.FirstOrderMagicShieldEntity;
import ixmenia.entity.SlaveEntity;
import ixmenia.init.MagicStoneModBlocks;
import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** J10–J21: the curse stones, used as a player would, and what their shells do where they land. */
class CurseStoneTest {
	/** A fresh world with a target mob summoned 3 blocks east of the player, who looks at its middle. */
	private static Host aimedAt(String target) {
		Host host = Host.boot();
		host.summon(target, 3, 0, 0);
		host.look(3.5, 1, 0.5);
		return host;
	}

	/** Uses the stone from the main hand and ticks once: the shell reaches the target. */
	private static void fire(Host host, String stone) {
		host.give("ixmenia:" + stone, 1);
		host.use();
		host.tick(1);
	}

	private static boolean recorded(Host host, String text) {
		return host.level.records.stream().anyMatch(line -> line.startsWith(text));
	}

	private static long count(Host host, Class<? extends Entity> type) {
		return host.level.getEntityList().stream().filter(type::isInstance).count();
	}

	private static void give(LivingEntity entity, MobEffect... effects) {
		for (MobEffect effect : effects)
			entity.m_7292_(new MobEffectInstance(effect, 1000, 0));
	}

	private static String amplifierAndDuration(LivingEntity entity, MobEffect effect) {
		MobEffectInstance instance = entity.m_21124_(effect);
		return instance == null ? "none" : instance.m_19564_() + "/" + instance.m_19557_();
	}

	@Test
	void impactShellHurtsTheTargetAndBurstsWhereItLands() {
		Host host = aimedAt("ixmenia:fifth_order_magic_ghost");
		LivingEntity ghost = (LivingEntity) host.entity(1);
		fire(host, "basic_first_order_impact_curse_stone");
		assertEquals(1000 - 6 * 15, ghost.m_21223_());
		assertTrue(recorded(host, "particle minecraft:flash") && recorded(host, "particles minecraft:firework x10")
				&& recorded(host, "sound minecraft:item.elytra.flying"), String.join("\n", host.level.records));
	}

	@Test
	void blastingShellBurnsTheTargetAndExplodesButTheFirstOrderOnlyHits() {
		for (String order : List.of("third", "first")) {
			Host host = aimedAt("ixmenia:master_of_magic");
			LivingEntity master = (LivingEntity) host.entity(1);
			fire(host, "basic_" + order + "_order_blasting_curse_stone");
			assertEquals(1024 - 6 * 15, master.m_21223_());
			assertTrue(master.m_6060_());
			assertEquals(order.equals("third"), host.level.records.stream().anyMatch(l -> l.startsWith("explosion at") && l.endsWith("power 20.0")), String.join("\n", host.level.records));
		}
	}

	@Test
	void highSpeedMovingStoneGivesSpeedAndWearsAndCoolsDownTheStone() {
		Host host = Host.boot();
		host.give("ixmenia:basic_first_order_high_speed_moving_curse_stone", 1);
		host.use();
		ItemStack stone = host.player.m_21205_();
		assertEquals("4/6", amplifierAndDuration(host.player, MobEffects.f_19596_));
		assertEquals(1, stone.m_41773_());
		assertTrue(host.player.m_36335_().m_41519_(stone.m_41720_()));
		assertTrue(recorded(host, "sound minecraft:block.beacon.power_select"));
		assertEquals("use ixmenia:basic_first_order_high_speed_moving_curse_stone: on cooldown", host.use());
	}

	@Test
	void highSpeedMovingStoneBreaksOnItsLastUse() {
		Host host = Host.boot();
		host.give("ixmenia:basic_fifth_order_high_speed_moving_curse_stone", 1);
		host.player.m_21205_().m_41721_(99);
		host.use();
		assertTrue(host.player.m_21205_().m_41619_());
		assertEquals("50/20", amplifierAndDuration(host.player, MobEffects.f_19596_));
	}

	@Test
	void shieldStoneRaisesAShieldThatGoesWhenItsTimerEnds() {
		Host host = Host.boot();
		host.give("ixmenia:basic_first_order_shield_curse_stone", 1);
		host.use();
		FirstOrderMagicShieldEntity shield = (FirstOrderMagicShieldEntity) host.entity(1);
		assertEquals("0.5 0.0 0.5", shield.m_20185_() + " " + shield.m_20186_() + " " + shield.m_20189_());
		assertEquals("0/600", amplifierAndDuration(shield, MagicStoneModMobEffects.MAGIC_DURATION_TIMER.get()));
		host.tick(599);
		assertTrue(shield.m_6084_());
		host.tick(1);
		assertFalse(shield.m_6084_());
		assertEquals(0, count(host, FirstOrderMagicShieldEntity.class));
	}

	@Test
	void healingShellHealsByTheStoneInTheShootersHandWhenItLands() {
		Host host = aimedAt("ixmenia:first_order_magic_shield");
		LivingEntity shield = (LivingEntity) host.entity(1);
		shield.m_21153_(2);
		fire(host, "intermediate_first_order_healing_curse_stone");
		host.tick(1);
		assertEquals(2 + 4, shield.m_21223_());
		assertTrue(recorded(host, "particles minecraft:totem_of_undying x20"));
		// the shooter's hands are read when the shell lands: the off hand counts, and the stone there now decides
		host = aimedAt("ixmenia:first_order_magic_shield");
		shield = (LivingEntity) host.entity(1);
		shield.m_21153_(2);
		host.give("ixmenia:intermediate_first_order_healing_curse_stone", 1);
		host.use();
		host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		host.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(MagicStoneModItems.INTERMEDIATE_SECOND_ORDER_HEALING_CURSE_STONE.get()));
		host.tick(2);
		assertEquals(2 + 8, shield.m_21223_());
	}

	@Test
	void purificationShellRemovesItsOrdersHarmfulEffects() {
		Host host = aimedAt("ixmenia:first_order_magic_shield");
		LivingEntity shield = (LivingEntity) host.entity(1);
		give(shield, MobEffects.f_19597_, MobEffects.f_19614_, MobEffects.f_19604_, MobEffects.f_19610_);
		fire(host, "intermediate_first_order_purification_curse_stone");
		assertNull(shield.m_21124_(MobEffects.f_19597_));
		assertNull(shield.m_21124_(MobEffects.f_19614_));
		assertNull(shield.m_21124_(MobEffects.f_19604_));
		assertTrue(shield.m_21023_(MobEffects.f_19610_));
	}

	@Test
	void purificationShellKillsABurningHeart() {
		Host host = aimedAt("ixmenia:first_order_magic_shield");
		LivingEntity shield = (LivingEntity) host.entity(1);
		give(shield, MagicStoneModMobEffects.BURNING_HEART.get());
		fire(host, "intermediate_second_order_purification_curse_stone");
		assertFalse(shield.m_6084_());
		assertEquals(0, count(host, FirstOrderMagicShieldEntity.class));
	}

	@Test
	void purificationSwingCleansesTheUserAndWearsTheStone() {
		Host host = Host.boot();
		give(host.player, MobEffects.f_19597_, MobEffects.f_19614_, MobEffects.f_19604_, MobEffects.f_19610_);
		host.give("ixmenia:intermediate_first_order_purification_curse_stone", 1);
		assertEquals("swing ixmenia:intermediate_first_order_purification_curse_stone", host.swing());
		ItemStack stone = host.player.m_21205_();
		assertEquals(List.of(MobEffects.f_19610_), host.player.getActiveEffects().stream().map(MobEffectInstance::getEffect).toList());
		assertEquals(1, stone.m_41773_());
		assertTrue(host.player.m_36335_().m_41519_(stone.m_41720_()));
		assertTrue(recorded(host, "sound minecraft:block.beacon.power_select"));
	}

	@Test
	void purificationSwingRules() {
		// creative: no wear
		Host host = Host.boot();
		host.gamemode("creative");
		host.give("ixmenia:intermediate_third_order_purification_curse_stone", 1);
		host.swing();
		assertEquals(0, host.player.m_21205_().m_41773_());
		// the fifth order clears every effect, then heals two ticks later
		host = Host.boot();
		host.player.m_21153_(4);
		give(host.player, MobEffects.f_19597_, MobEffects.f_19606_);
		host.give("ixmenia:intermediate_fifth_order_purification_curse_stone", 1);
		host.swing();
		assertTrue(host.player.getActiveEffects().isEmpty());
		host.tick(2);
		assertEquals(4, host.player.m_21223_());
		host.tick(1);
		assertEquals(20, host.player.m_21223_());
		// a user with a burning heart dies instead
		host = Host.boot();
		host.effect("ixmenia:burning_heart", 10, 0);
		host.give("ixmenia:intermediate_first_order_purification_curse_stone", 1);
		host.swing();
		assertTrue(host.player.m_21224_());
		assertEquals(0, host.player.m_21205_().m_41773_());
	}

	@Test
	void regenerationShellGivesItsOrdersRegeneration() {
		Host host = aimedAt("ixmenia:first_order_magic_shield");
		LivingEntity shield = (LivingEntity) host.entity(1);
		fire(host, "advanced_second_order_regeneration_curse_stone");
		assertEquals("1/180", amplifierAndDuration(shield, MobEffects.f_19605_));
	}

	@Test
	void spaceRenovationShellOnlyGlittersAndGoesWhereItLands() {
		Host host = Host.boot();
		host.setblock(3, 1, 0, "ixmenia:magic_ore");
		host.look(3.5, 1.5, 0.5);
		fire(host, "advanced_first_order_space_renovation_curse_stone");
		assertTrue(recorded(host, "particles minecraft:enchant x10") && recorded(host, "particles minecraft:wax_off x10"), String.join("\n", host.level.records));
		assertTrue(host.level.getEntityList().stream().allMatch(e -> e == host.player));
		assertEquals(MagicStoneModBlocks.MAGIC_ORE.get(), host.level.m_8055_(new BlockPos(3, 1, 0)).m_60734_());
	}

	@Test
	void summoningStoneSummonsOneTimedArmedSlave() {
		Host host = Host.boot();
		host.give("ixmenia:advanced_fourth_order_summoning_curse_stone", 1);
		host.use();
		assertEquals(1, count(host, SlaveEntity.class));
		SlaveEntity slave = (SlaveEntity) host.entity(1);
		assertEquals("0/1200", amplifierAndDuration(slave, MagicStoneModMobEffects.MAGIC_DURATION_TIMER.get()));
		assertEquals(Items.f_42393_, slave.m_21205_().m_41720_());
		assertEquals(Items.f_42747_, slave.m_21206_().m_41720_());
		host.tick(1199);
		assertTrue(slave.m_6084_());
		host.tick(1);
		assertTrue(slave.m_213877_(), "the timer's damage passes its totem");
	}

	@Test
	void destructiveShellBreaksTheBlockItLandsOnOnlyWithMobGriefing() {
		Host host = Host.boot();
		BlockPos pos = new BlockPos(3, 1, 0);
		host.setblock(3, 1, 0, "ixmenia:magic_ore");
		host.look(3.5, 1.5, 0.5);
		fire(host, "advanced_first_order_destructive_curse_stone");
		assertTrue(host.level.m_8055_(pos).m_60795_());
		assertTrue(recorded(host, "sound minecraft:entity.wither.break_block"));
		host = Host.boot();
		host.level.gameRules.m_46170_(GameRules.f_46132_).set(false);
		host.setblock(3, 1, 0, "ixmenia:magic_ore");
		host.look(3.5, 1.5, 0.5);
		fire(host, "advanced_first_order_destructive_curse_stone");
		assertFalse(host.level.m_8055_(pos).m_60795_());
		assertFalse(recorded(host, "sound minecraft:entity.wither.break_block"));
	}

	@Test
	void interferenceShellGivesInterferenceThatActsEachTick() {
		Host host = aimedAt("ixmenia:first_order_magic_shield");
		LivingEntity shield = (LivingEntity) host.entity(1);
		fire(host, "advanced_third_order_interference_curse_stone");
		assertEquals("2/400", amplifierAndDuration(shield, MagicStoneModMobEffects.INTERFERENCE.get()));
		host.level.records.clear();
		host.tick(1);
		assertTrue(recorded(host, "particles minecraft:angry_villager x1 at 3.5 2.0 0.5"), String.join("\n", host.level.records));
	}
}
