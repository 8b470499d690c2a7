/*
 * Boots the stub host and checks what the mod adds: its registry entries under "ixmenia", the boot
 * text, the creative tab and spawn eggs, the wandering trader offer, and the tick-delayed server
 * work queue. Each test gets a fresh Host.boot(). The registry counts are read straight from
 * ForgeRegistries through the own helper.
 */
package ixmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** The mod as the host loads it, and the server work queue. */
class LoadingTest {
	/**
	 * Counts only the keys whose m_135827_ value is "ixmenia", so entries from the base game or
	 * other mods never add to the totals, e.g. 207 for items.
	 */
	private static long own(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("ixmenia")).count();
	}

	@Test
	void bootRegistersEveryPart() {
		Host host = Host.boot();
		assertTrue(host.bootText.contains("ixmenia.MagicStoneMod"), host.bootText);
		// The 97 renderers named in the boot text match the 97 entity types asserted below.
		assertTrue(host.bootText.contains("97 renderers, 4 layer definitions, 2 key mappings, 5 particle providers"), host.bootText);
		assertEquals(207, own(ForgeRegistries.ITEMS));
		assertEquals(11, own(ForgeRegistries.BLOCKS));
		assertEquals(24, own(ForgeRegistries.MOB_EFFECTS));
		assertEquals(5, own(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(97, own(ForgeRegistries.ENTITY_TYPES));
		// Zeroes the value that the last assertion reads, so reading 20 after one use of a theme
		// can only come from that item.
		host.player.m_36324_().m_38705_(0);
		host.give("ixmenia:theme", 1);
		host.use();
		assertEquals(20, host.player.m_36324_().m_38702_(), "the theme is food");
	}

	@Test
	void creativeTabListsTheModAndItsEggs() {
		String tab = Host.boot().tab();
		String[] lines = tab.split("\n");
		assertTrue(lines[0].startsWith("tab ixmenia:ixmenia") && lines[0].contains("ixmenia:basic_first_order_impact_curse_stone"), tab);
		assertTrue(lines[1].startsWith("tab minecraft:spawn_eggs"), tab);
		// Splitting on commas counts the entries, so the spawn egg line must hold exactly 30
		// comma-separated parts.
		assertEquals(30, lines[1].split(",").length, tab);
	}

	@Test
	void wanderingTraderOffersThePage() {
		assertEquals("generic: 1 minecraft:totem_of_undying + 64 minecraft:emerald -> 1 ixmenia:page_of_taboo_magic (max 10 uses, 100 xp)", Host.boot().trades());
	}

	@Test
	void queuedWorkRunsOnceAfterExactlyItsTicks() {
		Host host = Host.boot();
		AtomicInteger runs = new AtomicInteger();
		// With a delay of 3, two ticks leave the task pending and the third runs it. Five more
		// ticks then show it ran once and was not repeated.
		MagicStoneMod.queueServerWork(3, runs::incrementAndGet);
		host.tick(2);
		assertEquals(0, runs.get());
		host.tick(1);
		assertEquals(1, runs.get());
		host.tick(5);
		assertEquals(1, runs.get());
	}
}
