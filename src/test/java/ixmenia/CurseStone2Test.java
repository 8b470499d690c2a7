package ixmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import ixmenia.init.MagicStoneModBlocks;
import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** J22–J32, J34, J77: the curse stones that fire shells at a target or a block, the self-cast stones, Origin 2, the order elixirs and the shell pull-down. */
class CurseStone2Test {
	private static final BlockPos WALL = new BlockPos(4, 1, 0);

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
	private static String fx(LivingEntity entity, MobEffect effect) {
		MobEffectInstance i = entity.m_21124_(effect);
		return i == null ? null : i.m_19564_() + " " + i.m_19557_();
	}

	/** The effect's amplifier, or -1. */
	private static int amp(LivingEntity entity, MobEffect effect) {
		MobEffectInstance i = entity.m_21124_(effect);
		return i == null ? -1 : i.m_19564_();
	}

	private static Block block(Host host) {
		return host.level.m_8055_(WALL).m_60734_();
	}

	private static List<Entity> all(Host host, EntityType<?> type) {
		return host.level.getEntityList().stream().filter(e -> e.m_6095_() == type).toList();
	}

	private static int count(Host host, Item item) {
		int n = 0;
		for (ItemStack s : host.player.m_150109_().items)
			if (!s.m_41619_() && s.m_41720_() == item)
				n += s.m_41613_();
		return n;
	}

	@Test
	void mindControlMakesTheTargetTargetItself() {
		// the sorcerer's target comes from its hurt-by goal, the replica's (no such goal) from its nearest-target goal
		for (String id : List.of("ixmenia:second_order_sorcerer", "ixmenia:replica_wicked_disciple")) {
			Host host = Host.boot();
			host.summon(id, 0, 0, 8);
			Mob mob = (Mob) host.entity(1);
			host.look(0.5, 1, 8.5);
			host.give("ixmenia:master_level_first_order_mind_control_curse_stone", 1);
			host.use();
			host.tick(3);
			assertEquals("0 598", fx(mob, MagicStoneModMobEffects.MIND_CONTROL.get()), id);
			assertSame(mob, mob.m_5448_(), id + ": its target goals keep the target it was given");
		}
	}

	@Test
	void spaceTearingTurnsTheBlockIntoARiftThenAir() {
		Host host = aimedAtWall();
		host.give("ixmenia:master_level_first_order_space_tearing_curse_stone", 1);
		host.use();
		host.tick(4);
		assertSame(Blocks.f_50069_, block(host));
		assertTrue(host.level.records.contains("particles minecraft:enchant x10 at 4.0 1.0 0.0"), host.level.records.toString());
		host.tick(1);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_1.get(), block(host));
		host.tick(5);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT_BLOCK_2.get(), block(host));
		host.tick(15);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT.get(), block(host));
		host.tick(79);
		assertSame(MagicStoneModBlocks.SPATIAL_RIFT.get(), block(host));
		host.tick(1);
		assertSame(Blocks.f_50016_, block(host));
		assertTrue(host.level.records.contains("sound minecraft:block.enchantment_table.use at 4.0 1.0 0.0"), host.level.records.toString());
	}

	@Test
	void energyAbsorptionGivesTheShooterMaterial() {
		Host host = aimedAtShield();
		host.give("ixmenia:master_level_fifth_order_energy_absorption_curse_stone", 1);
		host.use();
		host.tick(1);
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
		assertEquals("4 6000", fx(shield, MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()));
		host.tick(1);
		assertEquals(4, amp(shield, MobEffects.f_19597_));
		assertEquals(4, amp(shield, MobEffects.f_19613_));
		assertEquals(0, amp(shield, MobEffects.f_19610_));
		// 32 heart_wrenching damage at 20% a tick: the 10-health shield is dead well within 200 ticks
		host.tick(200);
		assertTrue(shield.m_21224_());
	}

	/** J26: the exile shell has no base damage and knockback 4: its target is pushed away, unhurt. */
	@Test
	void exileShellPushesItsTargetAwayUnhurt() {
		Host host = aimedAtShield();
		LivingEntity shield = (LivingEntity) host.entity(1);
		host.give("ixmenia:despicable_third_order_exile_curse_stone", 1);
		host.use();
		assertEquals(1, all(host, MagicStoneModEntities.THIRD_ORDER_EXILE_SHELLS.get()).size());
		host.tick(1);
		assertEquals(0, all(host, MagicStoneModEntities.THIRD_ORDER_EXILE_SHELLS.get()).size());
		Vec3 push = shield.m_20184_();
		assertTrue(push.f_82479_ > 0, "away from the player");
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
		assertEquals("0 160", fx((LivingEntity) host.entity(1), MagicStoneModMobEffects.IMPRISONMENT.get()));
		assertTrue(host.level.records.stream().anyMatch(r -> r.startsWith("particles minecraft:white_ash x20")), host.level.records.toString());
	}

	@Test
	void dimensionTearingLeavesAPermanentRift() {
		Host host = aimedAtWall();
		host.give("ixmenia:taboo_second_order_dimension_tearing_curse_stone", 1);
		host.use();
		assertEquals(1, all(host, MagicStoneModEntities.DIMENSION_TEARING_SHELLS.get()).size());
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
		assertEquals("1 236", fx(host.player, MagicStoneModMobEffects.BURNING_HEART.get()));
		// instant damage hits at most once a tick for 6: the player lives through 3 ticks
		host.tick(3);
		assertEquals("1 235", fx(host.player, MagicStoneModMobEffects.BURNING_HEART.get()));
		assertEquals(300, host.player.m_21051_(Attributes.f_22281_).getBaseValue());
		assertEquals(100, host.player.m_21051_(Attributes.f_22284_).getBaseValue());
		assertEquals(3, amp(host.player, MobEffects.f_19606_));
		assertNull(fx(host.player, MobEffects.f_19605_));
		assertEquals(20, host.player.m_36324_().m_38702_());
	}

	@Test
	void bodyShapingRaisesMaxHealthFromTheSecondOrder() {
		Host host = Host.boot();
		host.give("ixmenia:taboo_third_order_body_shaping_curse_stone", 1);
		host.use();
		host.tick(2);
		assertEquals("2 1199", fx(host.player, MagicStoneModMobEffects.MAGICAL_BODY.get()));
		assertEquals(1, amp(host.player, MobEffects.f_19606_));
		assertEquals(800, host.player.m_21233_());
		// amplifier 0 only keeps itself going
		host = Host.boot();
		host.give("ixmenia:taboo_first_order_body_shaping_curse_stone", 1);
		host.use();
		host.tick(2);
		assertEquals("0 1199", fx(host.player, MagicStoneModMobEffects.MAGICAL_BODY.get()));
		assertNull(fx(host.player, MobEffects.f_19606_));
		assertEquals(20, host.player.m_21233_());
	}

	@Test
	void originStoneTwoKillsEveryoneInRangeAfterSixtyTicks() {
		Host host = Host.boot();
		host.summon("ixmenia:second_order_magic_shield", 5, 0, 0);
		host.summon("ixmenia:second_order_magic_shield", 0, 0, -14);
		host.summon("ixmenia:second_order_magic_shield", 20, 0, 0);
		LivingEntity near = (LivingEntity) host.entity(1), near2 = (LivingEntity) host.entity(2), far = (LivingEntity) host.entity(3);
		host.give("ixmenia:origin_ixmenia_2", 1);
		host.use();
		assertEquals(1, host.player.m_21205_().m_41773_());
		assertTrue(host.player.m_36335_().m_41519_(MagicStoneModItems.ORIGIN_IXMENIA_2.get()));
		assertEquals("2 60", fx(near, MobEffects.f_19620_));
		assertEquals("0 60", fx(near2, MagicStoneModMobEffects.ORIGIN_MAGIC_PARTICLE.get()));
		assertNull(fx(far, MagicStoneModMobEffects.ORIGIN_MAGIC_PARTICLE.get()));
		assertNull(fx(host.player, MagicStoneModMobEffects.ORIGIN_MAGIC_PARTICLE.get()));
		host.tick(59);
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
		assertTrue(host.use().contains("finished"));
		assertEquals(1, host.player.m_21205_().m_41613_());
		assertEquals("0 1", fx(host.player, MobEffects.f_19601_));
		host.tick(1);
		assertEquals(14, host.player.m_21223_());
	}

	@Test
	void shellsStillFlyingAreSentDownAfter700TicksButNotDimensionTearingOnes() {
		Host host = Host.boot();
		host.look(100, host.player.m_20192_(), 0);
		host.give("ixmenia:despicable_fifth_order_exile_curse_stone", 1);
		host.use();
		host.give("ixmenia:taboo_fifth_order_dimension_tearing_curse_stone", 1);
		host.use();
		Entity exile = all(host, MagicStoneModEntities.FIFTH_ORDER_EXILE_SHELLS.get()).get(0);
		Entity tearing = all(host, MagicStoneModEntities.DIMENSION_TEARING_SHELLS.get()).get(0);
		host.tick(699);
		assertEquals(0, exile.m_20184_().f_82480_, 1e-9);
		host.tick(1);
		assertEquals(-10, exile.m_20184_().f_82480_, 1e-9);
		assertEquals(0, exile.m_20184_().f_82479_, 1e-9);
		host.tick(1);
		assertTrue(exile.m_213877_(), "stuck in the ground and gone");
		assertFalse(tearing.m_213877_());
		assertTrue(tearing.m_20184_().f_82479_ > 5);
	}
}
