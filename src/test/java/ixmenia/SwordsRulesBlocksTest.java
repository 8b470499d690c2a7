/*
 * Checks the mod's swords, its rules on players, its blocks and one damaging effect, each through
 * a freshly booted stub host. Block tests break a block many times and read what is left in the
 * level through drops, which lists item ids first and then xp orbs as "xp N". That form lets the
 * tests compare loot tables and xp by counting equal strings. Player tests set effects, held items
 * or health directly and then advance one tick to let the mod's per-tick rules act.
 */
package ixmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** The swords, the player rules, the blocks and the destructive energy burst. */
class SwordsRulesBlocksTest {
	/** Item ids (e.g. "magic_draft") and then xp orb values, of what lies in the level. */
	private static List<String> drops(Host host) {
		// Orbs are gathered separately and appended after the items, so items always come first
		// whatever the entity order is.
		List<String> items = new ArrayList<>(), orbs = new ArrayList<>();
		for (Entity e : host.level.getEntityList())
			if (e instanceof ItemEntity item)
				items.add(ForgeRegistries.ITEMS.getKey(item.m_32055_().m_41720_()).m_135815_());
			else if (e instanceof ExperienceOrb orb)
				orbs.add("xp " + orb.m_20801_());
		items.addAll(orbs);
		return items;
	}

	/**
	 * Every round resets the same spot to the block and breaks it again, so drops from all rounds
	 * pile up in one level. The check below ensures that the final break left air.
	 */
	private static List<String> breakMany(String block, int times) {
		Host host = Host.boot();
		for (int i = 0; i < times; i++) {
			host.setblock(0, 0, 2, block);
			host.breakBlock(0, 0, 2);
		}
		assertEquals(Blocks.f_50016_, host.level.m_8055_(new BlockPos(0, 0, 2)).m_60734_());
		return drops(host);
	}

	private static long count(List<String> drops, String id) {
		return drops.stream().filter(id::equals).count();
	}

	@Test
	void energyAndRuneStoneSwordsHitWearAndSpark() {
		Host host = Host.boot();
		host.summon("ixmenia:fourth_order_magic_ghost", 2, 0, 0);
		// In a fresh host the first summon is entity 1, which is also the number hit uses below.
		LivingEntity ghost = (LivingEntity) host.entity(1);
		host.give("ixmenia:energy_rune_stone_sword", 1);
		host.hit(1);
		// The energy sword takes 28 health and costs one point of durability. Its particles appear
		// at the ghost's position shifted by +0.5 in x and +1 in y.
		assertEquals(472, ghost.m_21223_());
		assertEquals(1, host.player.m_21205_().m_41773_());
		String list = host.list();
		assertTrue(list.contains("particles minecraft:electric_spark x30 at 2.5 1.0 0.5") && list.contains("particle minecraft:flash at 2.5 1.0 0.5"), list);
		host.give("ixmenia:rune_stone_sword", 1);
		host.hit(1);
		// The rune stone sword takes 12 more. Because the spark from the first hit must be absent
		// now, list must report only what happened since its previous call.
		assertEquals(460, ghost.m_21223_());
		list = host.list();
		assertTrue(list.contains("particles minecraft:enchant x20 at 2.5 1.0 0.5") && !list.contains("electric_spark"), list);
	}

	@Test
	void forbiddenHeldItemsKillOnlyWithTheirEffect() {
		Host host = Host.boot();
		host.effect("ixmenia:burning_heart", 30, 0);
		// The burning heart effect combined with this item in the off hand kills the player within
		// one tick.
		host.player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42747_));
		host.tick(1);
		assertTrue(host.player.m_21224_());
		for (String effect : new String[] { "ixmenia:magic_ghost", "ixmenia:magical_body", "minecraft:resistance", "minecraft:strength" }) {
			host = Host.boot();
			// Holding the milk bucket is harmless without an effect. Each of the four effects then
			// makes that same held item kill the player on the next tick.
			host.give("minecraft:milk_bucket", 1);
			host.tick(1);
			assertFalse(host.player.m_21224_());
			host.effect(effect, 30, 0);
			host.tick(1);
			assertTrue(host.player.m_21224_(), effect);
		}
		host = Host.boot();
		host.effect("minecraft:strength", 30, 0);
		// With the totem given instead, the strength effect does not kill.
		host.give("minecraft:totem_of_undying", 1);
		host.tick(1);
		assertFalse(host.player.m_21224_());
	}

	@Test
	void deathClearsTheThreeCurses() {
		Host host = Host.boot();
		for (String effect : new String[] { "interference", "mind_control", "heart_wrenching_effect", "imprisonment" })
			host.effect("ixmenia:" + effect, 30, 0);
		host.tick(1);
		assertTrue(host.player.m_21023_(MagicStoneModMobEffects.INTERFERENCE.get()));
		// Dropping health to 0 and ticking once counts as death. The three curses must be cleared
		// by then, while imprisonment, applied together with them, must survive.
		host.player.m_21153_(0);
		host.tick(1);
		assertFalse(host.player.m_21023_(MagicStoneModMobEffects.INTERFERENCE.get()) || host.player.m_21023_(MagicStoneModMobEffects.MIND_CONTROL.get())
				|| host.player.m_21023_(MagicStoneModMobEffects.HEART_WRENCHING_EFFECT.get()));
		assertTrue(host.player.m_21023_(MagicStoneModMobEffects.IMPRISONMENT.get()));
	}

	@Test
	void ruinsDropFromTheirTableAndNothingInCreative() {
		List<String> drops = breakMany("ixmenia:ruins_block", 40);
		Set<String> table = Set.of("magic_particle_material", "magic_draft", "magic_note", "magic_log", "magic_essay", "ancient_scrolls_of_the_kingdom_of_jianxi",
				"page_of_taboo_magic", "first_order_elixir", "second_order_elixir", "third_order_elixir", "fourth_order_elixir", "fifth_order_elixir", "xp 20", "xp 30", "xp 50");
		// Any loot outside the table fails, and after 40 breaks the material and xp 20 must both
		// have appeared.
		assertTrue(table.containsAll(drops) && drops.contains("magic_particle_material") && drops.contains("xp 20"), drops.toString());
		// The counts must satisfy xp 50 ≤ xp 30 ≤ xp 20, so a rarer orb may never outnumber a more
		// common one.
		assertTrue(count(drops, "xp 50") <= count(drops, "xp 30") && count(drops, "xp 30") <= count(drops, "xp 20"), drops.toString());
		Host host = Host.boot();
		// In creative mode, breaking the ruins leaves air and drops nothing at all.
		host.gamemode("creative");
		host.setblock(0, 0, 2, "ixmenia:ruins_block");
		host.breakBlock(0, 0, 2);
		assertEquals(List.of(), drops(host));
		assertEquals(Blocks.f_50016_, host.level.m_8055_(new BlockPos(0, 0, 2)).m_60734_());
	}

	@Test
	void cargoDropsOnlyElixirsAndNothingInCreative() {
		List<String> drops = breakMany("ixmenia:mysterious_cargo", 40);
		assertTrue(drops.stream().allMatch(d -> d.contains("elixir") || Set.of("xp 20", "xp 40", "xp 60", "xp 80", "xp 100", "xp 500").contains(d)), drops.toString());
		// xp 20 never outnumbers the first-order elixir, and that elixir must appear at least once
		// in 40 breaks.
		assertTrue(drops.contains("first_order_elixir") && count(drops, "xp 20") <= count(drops, "first_order_elixir"), drops.toString());
		Host host = Host.boot();
		host.gamemode("creative");
		host.setblock(0, 0, 2, "ixmenia:mysterious_cargo");
		host.breakBlock(0, 0, 2);
		assertEquals(List.of(), drops(host));
	}

	@Test
	void magicGhostsRemoveMagicOre() {
		Host host = Host.boot();
		host.summon("ixmenia:third_order_magic_ghost", 0, 0, 0);
		host.setblock(4, 0, 0, "ixmenia:magic_ore");
		host.setblock(0, 0, 4, "minecraft:stone");
		// After 40 ticks the ghost has removed the mod's ore at (4, 0, 0), while the stone at the
		// same distance stays.
		host.tick(40);
		assertEquals(Blocks.f_50016_, host.level.m_8055_(new BlockPos(4, 0, 0)).m_60734_());
		assertEquals(Blocks.f_50069_, host.level.m_8055_(new BlockPos(0, 0, 4)).m_60734_());
	}

	@Test
	void destructiveEnergyBurstHurtsAmplifierPlusOneEachTick() {
		Host host = Host.boot();
		host.effect("ixmenia:destructive_energy_burst", 10, 2);
		host.tick(3);
		// Assuming the player starts at 20, three ticks at amplifier 2 + 1 = 3 each take 9 health
		// and leave 11.
		assertEquals(11, host.player.m_21223_());
	}
}
