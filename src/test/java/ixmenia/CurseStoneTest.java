/*
 * JUnit tests that use each kind of curse stone from a fresh stub Host the way a player would:
 * give the item, aim with look, use or swing, then tick until the shell lands or the effect runs
 * its course. Helpers set up the common scenes, namely a target mob 3 blocks east, a still shield
 * 5 blocks east and a stone block at WALL. Other helpers read back health, effects as amplifier
 * and duration strings, inventory counts, entities by class or type, and the lines the level
 * records. Timing tests tick to one short of a change and then one more, which pins the exact
 * tick.
 */
package ixmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import ixmenia.entity.FirstOrderMagicShieldEntity;
import ixmenia.entity.SlaveEntity;
import ixmenia.init.MagicStoneModBlocks;
import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** The curse stones, used as a player would, and what their shells do where they land; the self-cast stones, Origin 2, the order elixirs and the shell pull-down. */
class CurseStoneTest {
	/**
	 * The block that aimedAtWall places, four blocks east and one block up; block() reads what
	 * stands there now.
	 */
	private static final BlockPos WALL = new BlockPos(4, 1, 0);

	/** A fresh world with a target mob summoned 3 blocks east of the player, who looks at its middle. */
	private static Host aimedAt(String target) {
		// The summoned target becomes entity 1, which the tests fetch by that number.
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
		// True as soon as any single record starts with the text.
		return host.level.records.stream().anyMatch(line -> line.startsWith(text));
	}

	private static long count(Host host, Class<? extends Entity> type) {
		// Counts entities of the class or any subclass, through isInstance.
		return host.level.getEntityList().stream().filter(type::isInstance).count();
	}

	private static void give(LivingEntity entity, MobEffect... effects) {
		// Each effect is given for 1000 ticks at amplifier 0, which none of these tests outlasts.
		for (MobEffect effect : effects)
			entity.m_7292_(new MobEffectInstance(effect, 1000, 0));
	}

	private static String amplifierAndDuration(LivingEntity entity, MobEffect effect) {
		MobEffectInstance instance = entity.m_21124_(effect);
		// Returns "amplifier/duration", or "none" when absent; the helper below returns null
		// instead and uses a space.
		return instance == null ? "none" : instance.m_19564_() + "/" + instance.m_19557_();
	}

	/** A fresh world with a Second Order Magic Shield (a mob that stands still) 5 blocks ahead, the player looking at it. */
	private static Host aimedAtShield() {
		Host host = Host.boot();
		host.summon("ixmenia:second_order_magic_shield", 5, 0, 0);
		host.look(5.5, 1, 0.5);
		return host;
	}

	/** A fresh world with a stone block 4 blocks ahead, the player looking at it. */
	private static Host aimedAtWall() {
		Host host = Host.boot();
		host.setblock(4, 1, 0, "minecraft:stone");
		host.look(4.5, 1.5, 0.5);
		return host;
	}

	/** "amplifier duration" of the effect, or null. */
	private static String amplifierAndDurationOrNull(LivingEntity entity, MobEffect effect) {
		MobEffectInstance i = entity.m_21124_(effect);
		return i == null ? null : i.m_19564_() + " " + i.m_19557_();
	}

	/** The effect's amplifier, or -1. */
	private static int amplifier(LivingEntity entity, MobEffect effect) {
		MobEffectInstance i = entity.m_21124_(effect);
		return i == null ? -1 : i.m_19564_();
	}

	private static Block block(Host host) {
		return host.level.m_8055_(WALL).m_60734_();
	}

	private static List<Entity> all(Host host, EntityType<?> type) {
		// Matches the exact entity type rather than the Java class.
		return host.level.getEntityList().stream().filter(e -> e.m_6095_() == type).toList();
	}

	private static int count(Host host, Item item) {
		// Sums stack sizes of the item over the inventory's items list.
		int n = 0;
		for (ItemStack s : host.player.m_150109_().items)
			if (!s.m_41619_() && s.m_41720_() == item)
				n += s.m_41613_();
		return n;
	}

	@Test
	void impactShellHurtsTheTargetAndBurstsWhereItLands() {
		Host host = aimedAt("ixmenia:fifth_order_magic_ghost");
		LivingEntity ghost = (LivingEntity) host.entity(1);
		fire(host, "basic_first_order_impact_curse_stone");
		// Health drops by 6 × 15 = 90, from 1000 to 910.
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
			// Both orders hit for 90 and set the target on fire; only the third order's hit
			// records an explosion of power 20.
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
		// Speed applies on use itself, before any tick: amplifier 4 for 6 ticks.
		assertEquals("4/6", amplifierAndDuration(host.player, MobEffects.f_19596_));
		// One use costs one point of durability and puts the item on cooldown.
		assertEquals(1, stone.m_41773_());
		assertTrue(host.player.m_36335_().m_41519_(stone.m_41720_()));
		assertTrue(recorded(host, "sound minecraft:block.beacon.power_select"));
		// A second use is refused while the item is on cooldown.
		assertEquals("use ixmenia:basic_first_order_high_speed_moving_curse_stone: on cooldown", host.use());
	}

	@Test
	void highSpeedMovingStoneBreaksOnItsLastUse() {
		Host host = Host.boot();
		host.give("ixmenia:basic_fifth_order_high_speed_moving_curse_stone", 1);
		// With its damage preset to 99, this use is the last one and empties the hand.
		host.player.m_21205_().m_41721_(99);
		host.use();
		assertTrue(host.player.m_21205_().m_41619_());
		// The fifth order gives amplifier 50 for 20 ticks.
		assertEquals("50/20", amplifierAndDuration(host.player, MobEffects.f_19596_));
	}

	@Test
	void shieldStoneRaisesAShieldThatGoesWhenItsTimerEnds() {
		Host host = Host.boot();
		host.give("ixmenia:basic_first_order_shield_curse_stone", 1);
		host.use();
		FirstOrderMagicShieldEntity shield = (FirstOrderMagicShieldEntity) host.entity(1);
		assertEquals("0.5 0.0 0.5", shield.m_20185_() + " " + shield.m_20186_() + " " + shield.m_20189_());
		// The shield's timer starts at 600 ticks.
		assertEquals("0/600", amplifierAndDuration(shield, MagicStoneModMobEffects.MAGIC_DURATION_TIMER.get()));
		// Alive through tick 599, then dead on tick 600 and removed from the level.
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
		// A second tick is needed before the heal of 4 shows.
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
		// 2 health becomes 10: the second order's 8, not the 4 of the first order stone that was
		// fired.
		assertEquals(2 + 8, shield.m_21223_());
	}

	@Test
	void purificationShellRemovesItsOrdersHarmfulEffects() {
		Host host = aimedAt("ixmenia:first_order_magic_shield");
		LivingEntity shield = (LivingEntity) host.entity(1);
		give(shield, MobEffects.f_19597_, MobEffects.f_19614_, MobEffects.f_19604_, MobEffects.f_19610_);
		fire(host, "intermediate_first_order_purification_curse_stone");
		// The first order removes these three effects but leaves blindness.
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
		// A burning heart makes the cleansing fatal: the shield dies and is removed.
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
		// Only blindness remains; the swing also wears the stone by 1, starts its cooldown and
		// plays the beacon sound.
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
		// In creative mode the swing leaves the stone's damage at 0.
		assertEquals(0, host.player.m_21205_().m_41773_());
		// the fifth order clears every effect, then heals two ticks later
		host = Host.boot();
		host.player.m_21153_(4);
		give(host.player, MobEffects.f_19597_, MobEffects.f_19606_);
		host.give("ixmenia:intermediate_fifth_order_purification_curse_stone", 1);
		host.swing();
		// The fifth order clears even the resistance.
		assertTrue(host.player.getActiveEffects().isEmpty());
		host.tick(2);
		// Health stays at 4 for two ticks and is full, at 20, after the third.
		assertEquals(4, host.player.m_21223_());
		host.tick(1);
		assertEquals(20, host.player.m_21223_());
		// a user with a burning heart dies instead
		host = Host.boot();
		host.effect("ixmenia:burning_heart", 10, 0);
		host.give("ixmenia:intermediate_first_order_purification_curse_stone", 1);
		host.swing();
		// The user with a burning heart dies, and the stone takes no wear.
		assertTrue(host.player.m_21224_());
		assertEquals(0, host.player.m_21205_().m_41773_());
	}

	@Test
	void regenerationShellGivesItsOrdersRegeneration() {
		Host host = aimedAt("ixmenia:first_order_magic_shield");
		LivingEntity shield = (LivingEntity) host.entity(1);
		fire(host, "advanced_second_order_regeneration_curse_stone");
		// The second order gives Regeneration at amplifier 1 for 180 ticks.
		assertEquals("1/180", amplifierAndDuration(shield, MobEffects.f_19605_));
	}

	@Test
	void spaceRenovationShellOnlyGlittersAndGoesWhereItLands() {
		Host host = Host.boot();
		host.setblock(3, 1, 0, "ixmenia:magic_ore");
		host.look(3.5, 1.5, 0.5);
		fire(host, "advanced_first_order_space_renovation_curse_stone");
		assertTrue(recorded(host, "particles minecraft:enchant x10") && recorded(host, "particles minecraft:wax_off x10"), String.join("\n", host.level.records));
		// Only the player is left, so the shell has gone, and the ore block stays as it was.
		assertTrue(host.level.getEntityList().stream().allMatch(e -> e == host.player));
		assertEquals(MagicStoneModBlocks.MAGIC_ORE.get(), host.level.m_8055_(new BlockPos(3, 1, 0)).m_60734_());
	}

	@Test
	void summoningStoneSummonsOneTimedArmedSlave() {
		Host host = Host.boot();
		host.give("ixmenia:advanced_fourth_order_summoning_curse_stone", 1);
		host.use();
		// Exactly one slave, entity 1, with a 1200-tick timer and an item in each hand.
		assertEquals(1, count(host, SlaveEntity.class));
		SlaveEntity slave = (SlaveEntity) host.entity(1);
		assertEquals("0/1200", amplifierAndDuration(slave, MagicStoneModMobEffects.MAGIC_DURATION_TIMER.get()));
		assertEquals(Items.f_42393_, slave.m_21205_().m_41720_());
		assertEquals(Items.f_42747_, slave.m_21206_().m_41720_());
		// Alive through tick 1199; on tick 1200 the timer's kill removes it.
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
		// In a fresh world the ore becomes air and the wither break sound plays.
		assertTrue(host.level.m_8055_(pos).m_60795_());
		assertTrue(recorded(host, "sound minecraft:entity.wither.break_block"));
		host = Host.boot();
		// With the mob griefing rule off, the block stays and no sound plays.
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
		// Third order: amplifier 2 for 400 ticks.
		assertEquals("2/400", amplifierAndDuration(shield, MagicStoneModMobEffects.INTERFERENCE.get()));
		host.level.records.clear();
		host.tick(1);
		// On the next tick one angry villager particle appears two blocks above the target's feet.
		assertTrue(recorded(host, "particles minecraft:angry_villager x1 at 3.5 2.0 0.5"), String.join("\n", host.level.records));
	}

	@Test
	void mindControlMakesTheTargetTargetItself() {
		// the sorcerer's target comes from its hurt-by goal, the replica's (no such goal) from its nearest-target goal
		for (String id : List.of("ixmenia:second_order_sorcerer", "ixmenia:replica_wicked_disciple")) {
			Host host = Host.boot();
			// The mob stands 8 blocks south, and the player looks at its middle.
			host.summon(id, 0, 0, 8);
			Mob mob = (Mob) host.entity(1);
			host.look(0.5, 1, 8.5);
			host.give("ixmenia:master_level_first_order_mind_control_curse_stone", 1);
			host.use();
			host.tick(3);
			// After three ticks the effect has 598 ticks left at amplifier 0.
			assertEquals("0 598", amplifierAndDurationOrNull(mob, MagicStoneModMobEffects.MIND_CONTROL.get()), id);
			assertSame(mob, mob.m_5448_(), id + ": its target goals keep the target it was given");
		}
	}

	@Test
	void spaceTearingTurnsTheBlockIntoARiftThenAir() {
		Host host = aimedAtWall();
		host.give("ixmenia:master_level_first_order_space_tearing_curse_stone", 1);
		host.use();
		host.tick(4);
		// After four ticks the stone still stands, and enchant particles are recorded at the
		// block's corner, 4.0 1.0 0.0.
		assertSame(Blocks.f_50069_, block(host));
		assertTrue(host.level.records.contains("particles minecraft:enchant x10 at 4.0 1.0 0.0"), host.level.records.toString());
		host.tick(1);
		// Timeline from use: rift stage 1 on tick 5, stage 2 by tick 10, full rift by tick 25,
		// still there at tick 104, and air on tick 105.
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_1.get(), block(host));
		host.tick(5);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_2.get(), block(host));
		host.tick(15);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT.get(), block(host));
		host.tick(79);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT.get(), block(host));
		host.tick(1);
		assertSame(Blocks.f_50016_, block(host));
		// The closing sound is recorded at the block's corner.
		assertTrue(host.level.records.contains("sound minecraft:block.enchantment_table.use at 4.0 1.0 0.0"), host.level.records.toString());
	}

	@Test
	void energyAbsorptionGivesTheShooterMaterial() {
		Host host = aimedAtShield();
		host.give("ixmenia:master_level_fifth_order_energy_absorption_curse_stone", 1);
		host.use();
		host.tick(1);
		// The shooter gains one magic crystallization, and the shield stays at 10 health.
		assertEquals(1, count(host, MagicStoneModItems.MAGIC_CRYSTALLIZATION.get()));
		assertEquals(10, ((LivingEntity) host.entity(1)).m_21223_());
	}

	@Test
	void heartWrenchingCripplesAndWearsDownTheTarget() {
		Host host = aimedAtShield();
		LivingEntity shield = (LivingEntity) host.entity(1);
		host.give("ixmenia:despicable_fifth_order_heart_wrenching_curse_stone", 1);
		host.use();
		host.tick(1);
		// Fifth order: amplifier 4 for 6000 ticks, straight after the landing tick.
		assertEquals("4 6000", amplifierAndDurationOrNull(shield, MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()));
		host.tick(1);
		// On the next tick the effect adds two effects at amplifier 4 and blindness at 0.
		assertEquals(4, amplifier(shield, MobEffects.f_19597_));
		assertEquals(4, amplifier(shield, MobEffects.f_19613_));
		assertEquals(0, amplifier(shield, MobEffects.f_19610_));
		// 32 heart_wrenching damage at 20% a tick: the 10-health shield is dead well within 200 ticks
		host.tick(200);
		assertTrue(shield.m_21224_());
	}

	/** the exile shell has no base damage and knockback 4: its target is pushed away, unhurt. */
	@Test
	void exileShellPushesItsTargetAwayUnhurt() {
		Host host = aimedAtShield();
		LivingEntity shield = (LivingEntity) host.entity(1);
		host.give("ixmenia:despicable_third_order_exile_curse_stone", 1);
		host.use();
		// The shell exists after use and is gone after one tick.
		assertEquals(1, all(host, MagicStoneModEntities.THIRD_ORDER_EXILE_SHELLS.get()).size());
		host.tick(1);
		assertEquals(0, all(host, MagicStoneModEntities.THIRD_ORDER_EXILE_SHELLS.get()).size());
		Vec3 push = shield.m_20184_();
		assertTrue(push.f_82479_ > 0, "away from the player");
		// Horizontal push length is 4 × 0.6 = 2.4, within 1e-9.
		assertEquals(4 * 0.6, Math.hypot(push.f_82479_, push.f_82481_), 1e-9, "knockback 4");
		assertEquals(10, shield.m_21223_());
		assertEquals(1, shield.getActiveEffects().size(), "only its timer");
	}

	@Test
	void imprisonmentMarksTheTarget() {
		Host host = aimedAtShield();
		host.give("ixmenia:taboo_fourth_order_imprisonment_curse_stone", 1);
		host.use();
		host.tick(1);
		// Fourth order: amplifier 0 for 160 ticks, with 20 white ash particles.
		assertEquals("0 160", amplifierAndDurationOrNull((LivingEntity) host.entity(1), MagicStoneModMobEffects.IMPRISONMENT.get()));
		assertTrue(host.level.records.stream().anyMatch(r -> r.startsWith("particles minecraft:white_ash x20")), host.level.records.toString());
	}

	@Test
	void dimensionTearingLeavesAPermanentRift() {
		Host host = aimedAtWall();
		host.give("ixmenia:taboo_second_order_dimension_tearing_curse_stone", 1);
		host.use();
		assertEquals(1, all(host, MagicStoneModEntities.DIMENSION_TEARING_SHELLS.get()).size());
		// Rift stage 1 on tick 5 and a full rift by tick 25, which still stands at tick 225;
		// unlike space tearing, it does not turn to air.
		host.tick(5);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_1.get(), block(host));
		host.tick(20);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT.get(), block(host));
		host.tick(200);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT.get(), block(host));
	}

	@Test
	void burningHeartRefreshesItselfAndSetsTheBody() {
		Host host = Host.boot();
		host.effect("minecraft:regeneration", 30, 0);
		host.give("ixmenia:taboo_second_order_burning_heart_curse_stone", 1);
		host.use();
		// Straight after use, before any tick: amplifier 1 with 236 ticks.
		assertEquals("1 236", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.BURNING_HEART.get()));
		// instant damage hits at most once a tick for 6: the player lives through 3 ticks
		host.tick(3);
		// After three ticks only one tick of duration has gone, so the effect keeps refreshing
		// itself.
		assertEquals("1 235", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.BURNING_HEART.get()));
		// It sets two attribute base values to 300 and 100, gives resistance at amplifier 3,
		// removes the regeneration given above and fills food to 20.
		assertEquals(300, host.player.m_21051_(Attributes.f_22281_).getBaseValue());
		assertEquals(100, host.player.m_21051_(Attributes.f_22284_).getBaseValue());
		assertEquals(3, amplifier(host.player, MobEffects.f_19606_));
		assertNull(amplifierAndDurationOrNull(host.player, MobEffects.f_19605_));
		assertEquals(20, host.player.m_36324_().m_38702_());
	}

	@Test
	void bodyShapingRaisesMaxHealthFromTheSecondOrder() {
		Host host = Host.boot();
		host.give("ixmenia:taboo_third_order_body_shaping_curse_stone", 1);
		host.use();
		host.tick(2);
		// Third order: after two ticks, Magical Body at amplifier 2 with 1199 ticks left,
		// resistance at amplifier 1 and maximum health 800.
		assertEquals("2 1199", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.MAGICAL_BODY.get()));
		assertEquals(1, amplifier(host.player, MobEffects.f_19606_));
		assertEquals(800, host.player.m_21233_());
		// amplifier 0 only keeps itself going
		host = Host.boot();
		host.give("ixmenia:taboo_first_order_body_shaping_curse_stone", 1);
		host.use();
		host.tick(2);
		assertEquals("0 1199", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.MAGICAL_BODY.get()));
		assertNull(amplifierAndDurationOrNull(host.player, MobEffects.f_19606_));
		// No resistance, and maximum health stays at 20.
		assertEquals(20, host.player.m_21233_());
	}

	@Test
	void originStoneTwoKillsEveryoneInRangeAfterSixtyTicks() {
		Host host = Host.boot();
		host.summon("ixmenia:second_order_magic_shield", 5, 0, 0);
		host.summon("ixmenia:second_order_magic_shield", 0, 0, -14);
		host.summon("ixmenia:second_order_magic_shield", 20, 0, 0);
		// Shields 5 and 14 blocks away are inside the stone's reach; the one 20 blocks away is
		// not.
		LivingEntity near = (LivingEntity) host.entity(1), near2 = (LivingEntity) host.entity(2), far = (LivingEntity) host.entity(3);
		host.give("ixmenia:origin_ixmenia_2", 1);
		host.use();
		// Use wears the stone by 1 and starts the item's cooldown.
		assertEquals(1, host.player.m_21205_().m_41773_());
		assertTrue(host.player.m_36335_().m_41519_(MagicStoneModItems.ORIGIN_IXMENIA_2.get()));
		// The nearest shield gets another effect at amplifier 2 for 60 ticks, and the one at 14
		// blocks gets the origin particle effect for 60; the far shield and the player get
		// neither.
		assertEquals("2 60", amplifierAndDurationOrNull(near, MobEffects.f_19620_));
		assertEquals("0 60", amplifierAndDurationOrNull(near2, MagicStoneModMobEffects.ORIGIN_MAGIC_PARTICLE.get()));
		assertNull(amplifierAndDurationOrNull(far, MagicStoneModMobEffects.ORIGIN_MAGIC_PARTICLE.get()));
		assertNull(amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.ORIGIN_MAGIC_PARTICLE.get()));
		host.tick(59);
		// Both marked shields are alive at tick 59 and dead on tick 60; the player keeps full
		// health.
		assertFalse(near.m_21224_());
		host.tick(1);
		assertTrue(near.m_21224_() && near2.m_21224_());
		assertFalse(far.m_21224_());
		assertEquals(20, host.player.m_21223_());
	}

	@Test
	void orderElixirHealsLikeItsHealingShell() {
		Host host = Host.boot();
		host.player.m_21153_(10);
		host.give("ixmenia:first_order_elixir", 2);
		// Using the elixir reports that it finished, and one of the two is consumed.
		assertTrue(host.use().contains("finished"));
		assertEquals(1, host.player.m_21205_().m_41613_());
		// Instant effect at amplifier 0 for 1 tick; after that tick, health goes from 10 to 14.
		assertEquals("0 1", amplifierAndDurationOrNull(host.player, MobEffects.f_19601_));
		host.tick(1);
		assertEquals(14, host.player.m_21223_());
	}

	@Test
	void shellsStillFlyingAreSentDownAfter700TicksButNotDimensionTearingOnes() {
		Host host = Host.boot();
		// The player looks level along +x at eye height, so both shells fly straight.
		host.look(100, host.player.m_20192_(), 0);
		host.give("ixmenia:despicable_fifth_order_exile_curse_stone", 1);
		host.use();
		host.give("ixmenia:taboo_fifth_order_dimension_tearing_curse_stone", 1);
		host.use();
		Entity exile = all(host, MagicStoneModEntities.FIFTH_ORDER_EXILE_SHELLS.get()).get(0);
		Entity tearing = all(host, MagicStoneModEntities.DIMENSION_TEARING_SHELLS.get()).get(0);
		host.tick(699);
		// At tick 699 the exile shell still flies level.
		assertEquals(0, exile.m_20184_().f_82480_, 1e-9);
		host.tick(1);
		// On tick 700 its motion turns straight down at 10, with no x part, and it is gone a tick
		// later.
		assertEquals(-10, exile.m_20184_().f_82480_, 1e-9);
		assertEquals(0, exile.m_20184_().f_82479_, 1e-9);
		host.tick(1);
		assertTrue(exile.m_213877_(), "stuck in the ground and gone");
		// The dimension tearing shell is not pulled down and keeps an x speed above 5.
		assertFalse(tearing.m_213877_());
		assertTrue(tearing.m_20184_().f_82479_ > 5);
	}
}
