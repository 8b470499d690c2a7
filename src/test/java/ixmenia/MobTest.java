/*
 * Drives the mod's mobs through a stub game host and checks what results. Each test boots its own
 * Host, summons mobs with spawn, acts on them through hit, interact, tick and give, and then
 * checks health, effects, targets, dropped items, xp and the host's text records. The static
 * helpers read state back from host.level and the player's inventory. Entities are found by the
 * number the host assigns, which spawn reads from summon's reply. Random outcomes such as loot and
 * flicker are repeated until missing every time would be vanishingly unlikely.
 */
package ixmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ixmenia.entity.FifthOrderImpactShellsEntity;
import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** The mobs, as the host summons, hits, talks to and kills them (their hurt reaction is in BossAndSummonTest). */
class MobTest {
	/** Summons like a spawn egg and returns the new entity. */
	static <T extends Entity> T spawn(Host host, String id, double x, double y, double z) {
		// An id without a namespace is treated as the mod's own, so "slave" becomes
		// "ixmenia:slave" while "minecraft:zombie" is kept as given. The entity number is read
		// from the second space-separated word of the reply after its first character is dropped,
		// so a reply whose second word is "#7" looks up entity 7.
		String out = host.summon(id.contains(":") ? id : "ixmenia:" + id, x, y, z);
		@SuppressWarnings("unchecked")
		T e = (T) host.entity(Integer.parseInt(out.split(" ")[1].substring(1)));
		return e;
	}

	/** "amplifier/duration" of the effect, or null. */
	static String amplifierAndDurationOrNull(LivingEntity e, MobEffect effect) {
		// The result is null when the entity lacks the effect; otherwise it is a string such as
		// "2/9999999", which the tests compare as text.
		MobEffectInstance i = e.m_21124_(effect);
		return i == null ? null : i.m_19564_() + "/" + i.m_19557_();
	}

	static void strongPlayer(Host host) {
		// Raises the base of this player attribute to 1e6, so that one host.hit kills every mob
		// these tests strike, including the 500-health ghost.
		host.player.m_21051_(Attributes.f_22281_).m_22100_(1e6);
	}

	static List<Item> drops(Host host) {
		// Counts item entities, not stack sizes, so one entity holding several items shows up
		// once. The order follows the level's entity list, and later tests depend on that order
		// when they slice off one death's loot.
		return host.level.getEntityList().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
	}

	static int xp(Host host) {
		// Sums the value of every xp orb lying in the level; with no orbs the sum is 0.
		return host.level.getEntityList().stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).m_20801_()).sum();
	}

	static int count(Host host, Item item) {
		// Looks only at the inventory's items list, adding up the stack sizes of matching stacks.
		int n = 0;
		for (ItemStack s : host.player.m_150109_().items)
			if (s.m_41720_() == item)
				n += s.m_41613_();
		return n;
	}

	static String records(Host host) {
		// Clearing after the join means each call returns only the records made since the previous
		// call.
		String r = String.join("\n", host.level.records);
		host.level.records.clear();
		return r;
	}

	/** The attributes registered at load come from the mob's own createAttributes, its xp from its own value. */
	@Test
	void mobHasItsTableAttributesAndXp() {
		Host host = Host.boot();
		LivingEntity ghost = spawn(host, "fourth_order_ferocious_ghost", 5, 0, 5);
		// These base values come straight from the attribute table registered at load. The health
		// reading below shows that the mob starts at its full 500.
		assertEquals(500, ghost.m_21051_(Attributes.f_22276_).getBaseValue());
		assertEquals(15, ghost.m_21051_(Attributes.f_22284_).getBaseValue());
		assertEquals(100, ghost.m_21051_(Attributes.f_22281_).getBaseValue());
		assertEquals(0.3, ghost.m_21051_(Attributes.f_22279_).getBaseValue(), 1e-9);
		assertEquals(500, ghost.m_21223_());
		strongPlayer(host);
		// With strongPlayer applied, this single blow must kill the ghost. After that, all orbs in
		// the level together must be worth exactly 500.
		host.hit(host.number(ghost));
		assertFalse(ghost.m_6084_());
		assertEquals(500, xp(host));
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void spawnRulesFollowDifficultyGroundAndLight() {
		Host host = Host.boot();
		// below says which block lies under the spawn position, y is that position's height, and
		// expected is what the type's spawn rule must answer.
		record Case(EntityType<?> type, int below, int y, Difficulty difficulty, boolean expected) {
		}
		int grass = 1, air = 0;
		EntityType<?> sorcerer = MagicStoneModEntities.THIRD_ORDER_SORCERER.get(), apprentice = MagicStoneModEntities.APPRENTICE_OF_THE_SORCERER.get(),
				ghost = MagicStoneModEntities.SECOND_ORDER_MAGIC_GHOST.get();
		// Sorcerer cases isolate difficulty. The second-order magic ghost may spawn even on
		// peaceful. Apprentice cases isolate the ground (grass against air) and the height (5
		// against -3).
		List<Case> cases = List.of(new Case(sorcerer, air, 5, Difficulty.NORMAL, true), new Case(sorcerer, air, 5, Difficulty.PEACEFUL, false),
				new Case(MagicStoneModEntities.FOURTH_ORDER_FEROCIOUS_GHOST.get(), air, 5, Difficulty.PEACEFUL, false), new Case(ghost, air, 5, Difficulty.PEACEFUL, true),
				new Case(apprentice, grass, 5, Difficulty.NORMAL, true), new Case(apprentice, air, 5, Difficulty.NORMAL, false),
				new Case(apprentice, grass, -3, Difficulty.NORMAL, false), new Case(MagicStoneModEntities.MASTER_OF_MAGIC.get(), grass, 5, Difficulty.NORMAL, true));
		for (Case c : cases) {
			BlockPos pos = new BlockPos(0, c.y, 0);
			// The block under pos is overwritten for every case, so the ground of one case never
			// decides the next case at the same height. Flag 3 is passed through to the level's
			// block setter.
			host.level.m_7731_(pos.m_7495_(), (c.below == grass ? Blocks.f_50440_ : Blocks.f_50016_).m_49966_(), 3);
			// The difficulty is written straight onto the level, so the rule reads it from there.
			host.level.difficulty = c.difficulty;
			SpawnPlacements.SpawnPredicate rule = SpawnPlacements.RULES.get(c.type);
			assertNotNull(rule, c.toString());
			assertEquals(c.expected, rule.test(c.type, host.level, MobSpawnType.NATURAL, pos, host.level.m_213780_()), c.toString());
		}
		// These four types must have no natural spawn rule registered at all.
		for (EntityType<?> none : List.of(MagicStoneModEntities.BANE_MAGE.get(), MagicStoneModEntities.SLAVE.get(), MagicStoneModEntities.WICKED_DISCIPLE.get(),
				MagicStoneModEntities.REPLICA_WICKED_DISCIPLE.get()))
			assertFalse(SpawnPlacements.RULES.containsKey(none));
	}

	@Test
	void clientRegistersARendererForEveryEntityAndAProviderForEveryParticle() {
		Host.boot();
		// The three events are posted on the mod bus, and the client-side listeners fill their
		// maps. All checks below read only those maps.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		bus.post(layers);
		bus.post(renderers);
		bus.post(particles);
		// Four layer definitions are expected, and none may map to null.
		assertEquals(4, layers.layers.size());
		layers.layers.forEach((k, v) -> assertNotNull(v, k.toString()));
		// Every mod entity needs a renderer that actually builds. The ones whose path contains
		// "shell" must build a ThrownItemRenderer, and all the others must not.
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys())
			if (id.m_135827_().equals("ixmenia")) {
				EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
				assertTrue(renderers.renderers.containsKey(type), "no renderer for " + id);
				Object r = renderers.renderers.get(type).create(new EntityRendererProvider.Context());
				assertNotNull(r, id.toString());
				assertEquals(id.m_135815_().contains("shell"), r instanceof ThrownItemRenderer, id.toString());
			}
		// These totals cover everything registered during the events, so adding an entity or a
		// particle means updating them.
		assertEquals(97, renderers.renderers.size());
		assertEquals(5, particles.providers.size());
		for (ResourceLocation id : ForgeRegistries.PARTICLE_TYPES.getKeys())
			if (id.m_135827_().equals("ixmenia")) {
				ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(id);
				assertNotNull(particles.providers.get(type), id.toString());
				// Each provider must create a particle even when given null options and a fresh
				// ClientLevel at (1, 2, 3) with zero speed.
				assertNotNull(particles.providers.get(type).m_6966_(null, new ClientLevel(), 1, 2, 3, 0, 0, 0), id.toString());
			}
	}

	/** Each egg, used on the block looked at, brings its own mob onto that block's top and is used up by one. */
	@Test
	void everySpawnEggUsedOnABlockBringsItsMob() {
		int eggs = 0;
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
			if (id.m_135827_().equals("ixmenia") && ForgeRegistries.ITEMS.getValue(id) instanceof ForgeSpawnEggItem) {
				// Each egg gets a fresh host, so the mob it brings is entity 1, the number a new
				// host gives its first summon.
				Host host = Host.boot();
				host.give(id.toString(), 2);
				host.look(0.5, 0, 3.5);
				host.use();
				// Two eggs were given, so one left in hand shows that one use consumed exactly one
				// egg.
				assertEquals(1, host.player.m_21205_().m_41613_(), id.toString());
				Entity e = host.entity(1);
				// Taking "_spawn_egg" out of the item id must leave the entity type's id, e.g.
				// "ixmenia:slave_spawn_egg" must give "ixmenia:slave".
				assertEquals(id.toString().replace("_spawn_egg", ""), ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString());
				// The looked-at point (0.5, 0, 3.5) must be reproduced exactly, compared through
				// double-to-string text.
				assertEquals("0.5 0.0 3.5", e.m_20185_() + " " + e.m_20186_() + " " + e.m_20189_(), id.toString());
				eggs++;
			}
		// The total is 30 eggs; adding a spawn egg item means changing this count.
		assertEquals(30, eggs);
	}

	@Test
	void mobsPickTheirTargetsByFaction() {
		Host host = Host.boot();
		// In creative mode the player is never picked as a target, so the first phase tests only
		// how mobs choose among each other.
		host.gamemode("creative");
		Mob sorcerer = spawn(host, "fourth_order_sorcerer", 4, 0, 0);
		Mob magicGhost = spawn(host, "third_order_magic_ghost", 6, 0, 0);
		Mob particle = spawn(host, "magic_particle", 9, 0, 0);
		// A single tick is enough for targets to be chosen at these distances.
		host.tick(1);
		assertNull(sorcerer.m_5448_(), "the 4th sorcerer leaves tradeable magic ghosts alone");
		assertSame(particle, magicGhost.m_5448_());
		Mob ferocious = spawn(host, "third_order_ferocious_ghost", 4, 0, 6);
		host.tick(1);
		assertSame(ferocious, sorcerer.m_5448_());
		assertSame(sorcerer, ferocious.m_5448_());
		Mob apprentice = spawn(host, "apprentice_of_the_sorcerer", 0, 0, 6);
		host.tick(1);
		assertSame(apprentice, ferocious.m_5448_(), "the apprentice outranks sorcerers for ferocious ghosts");
		assertSame(sorcerer, apprentice.m_5448_());
		// Once the player is in survival mode, the sorcerer and the ferocious ghost switch to the
		// player, while the magic ghost stays on the particle.
		host.gamemode("survival");
		host.tick(1);
		assertSame(host.player, sorcerer.m_5448_());
		assertSame(host.player, ferocious.m_5448_());
		assertSame(particle, magicGhost.m_5448_());
	}

	/** The mobs' own immunity rules; a slave ignores its master. */
	@Test
	void mobsIgnoreTheirImmuneDamage() {
		Host host = Host.boot();
		var damage = host.level.m_269111_();
		LivingEntity magicGhost = spawn(host, "first_order_magic_ghost", 3, 0, 3), ferocious = spawn(host, "first_order_ferocious_ghost", 3, 0, -3),
				slave = spawn(host, "slave", -3, 0, 3), sorcerer = spawn(host, "fifth_order_sorcerer", -3, 0, -3);
		// Each source is built with null direct and causing entities. A false result means the hit
		// was ignored, and in that case health must not change.
		assertFalse(magicGhost.m_6469_(damage.source(DamageTypes.f_268671_, null, null), 5));
		assertTrue(magicGhost.m_6469_(damage.source(DamageTypes.f_268565_, null, null), 5));
		// Only the accepted 5-point hit counted, leaving 15.
		assertEquals(15, magicGhost.m_21223_());
		assertFalse(ferocious.m_6469_(damage.source(DamageTypes.f_268565_, null, null), 5));
		assertFalse(sorcerer.m_6469_(damage.source(DamageTypes.f_268631_, null, null), 5));
		assertFalse(slave.m_6469_(damage.source(DamageTypes.f_268450_, null, null), 5));
		// The hit comes from the player with no strongPlayer applied, so the slave's health must
		// stay at 40.
		host.hit(host.number(slave));
		assertEquals(40, slave.m_21223_(), "a slave ignores its master's blows");
		// These health values confirm that the refused sources left the ferocious ghost and the
		// sorcerer untouched.
		assertEquals(20, ferocious.m_21223_());
		assertEquals(1024, sorcerer.m_21223_());
		assertSame(MagicStoneModItems.BASIC_FIFTH_ORDER_IMPACT_CURSE_STONE.get(), sorcerer.m_21205_().m_41720_());
	}

	@Test
	void sorcererFiresItsOrdersShellAtItsInterval() {
		Host host = Host.boot();
		Mob sorcerer = spawn(host, "fifth_order_sorcerer", 20, 0, 0);
		// The map records the tick on which each shell was first seen. putIfAbsent returns null
		// only on that first sighting, so each shell's owner is checked once, and the
		// LinkedHashMap keeps the values in order of appearance.
		Map<Entity, Integer> firstSeen = new LinkedHashMap<>();
		for (int t = 1; t <= 48; t++) {
			host.tick(1);
			for (Entity e : host.level.getEntityList())
				if (e instanceof FifthOrderImpactShellsEntity shell && firstSeen.putIfAbsent(shell, t) == null)
					assertSame(sorcerer, shell.m_19749_());
		}
		// Exactly two shells in 48 ticks, first seen on ticks 24 and 48.
		assertEquals(List.of(24, 48), List.copyOf(firstSeen.values()));
	}

	@Test
	void sorcerersGetTheirOrdersBuffAtSpawn() {
		Host host = Host.boot();
		// The first-order sorcerer gets a different effect from the others, lasting only 20 ticks.
		// The rest all last 9999999 ticks, with the amplifier listed by position in amps.
		assertEquals("0/20", amplifierAndDurationOrNull(spawn(host, "first_order_sorcerer", 2, 0, 0), MobEffects.f_19613_));
		String[] ids = { "second_order_sorcerer", "third_order_sorcerer", "fourth_order_sorcerer", "fifth_order_sorcerer", "master_of_magic" };
		int[] amps = { 0, 1, 2, 3, 2 };
		for (int i = 0; i < ids.length; i++)
			assertEquals(amps[i] + "/9999999", amplifierAndDurationOrNull(spawn(host, ids[i], 2 * i, 0, 5), MobEffects.f_19606_), ids[i]);
	}

	/** The Apprentice's draft is certain; the First's and Fifth's tables give fragments or pure energy, and something within 30 deaths but for 1e-10. */
	@Test
	void killedSorcerersDropTheirLoot() {
		Host host = Host.boot();
		strongPlayer(host);
		// The apprentice must drop exactly one draft, and anything else it drops may only be
		// notes.
		host.hit(host.number(spawn(host, "apprentice_of_the_sorcerer", 2, 0, 0)));
		List<Item> loot = drops(host);
		assertEquals(1, loot.stream().filter(i -> i == MagicStoneModItems.MAGIC_DRAFT.get()).count());
		assertTrue(loot.stream().allMatch(i -> i == MagicStoneModItems.MAGIC_DRAFT.get() || i == MagicStoneModItems.MAGIC_NOTE.get()), loot.toString());
		Set<Item> fragments = Set.of(MagicStoneModItems.SOUL_FRAGMENT.get(), MagicStoneModItems.SPACE_FRAGMENT.get(), MagicStoneModItems.ENERGY_FRAGMENT.get());
		for (String id : List.of("first_order_sorcerer", "fifth_order_sorcerer")) {
			// Each sorcerer kind gets a fresh host, so the final check sees only that kind's
			// drops.
			host = Host.boot();
			strongPlayer(host);
			for (int n = 0; n < 30; n++) { // no drop: p 0.2 a death for the First, 0.444 for the Fifth
				int before = drops(host).size();
				// The strengthened player kills each sorcerer with one blow.
				host.hit(host.number(spawn(host, id, 2, 0, 0)));
				// Taking the tail from before onward works because new item entities come after
				// existing ones in the entity list.
				loot = drops(host).subList(before, drops(host).size());
				long pure = loot.stream().filter(i -> i == MagicStoneModItems.PURE_ENERGY.get()).count();
				// One death's loot is either all pure energy, at most 3 items, or all fragments.
				assertTrue(pure == 0 || pure == loot.size(), "fragments or pure energy, never both: " + loot);
				assertTrue(pure <= 3 && loot.stream().allMatch(i -> fragments.contains(i) || i == MagicStoneModItems.PURE_ENERGY.get()), loot.toString());
			}
			// All 30 deaths leaving nothing has a chance of about 0.444^30 ≈ 2.6e-11 for the
			// Fifth.
			assertFalse(drops(host).isEmpty(), id);
		}
	}

	@Test
	void apprenticeAndMasterTradeLikeTheFirstGhost() {
		Host host = Host.boot();
		int apprentice = host.number(spawn(host, "apprentice_of_the_sorcerer", 2, 0, 0)), master = host.number(spawn(host, "master_of_magic", -2, 0, 0));
		host.give("ixmenia:magic_particle_material", 1);
		// One material brings in 8 each of three vanilla items and plays the villager's yes sound,
		// which the record check below confirms.
		host.interact(apprentice);
		assertEquals(0, count(host, MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
		assertEquals(8, count(host, Items.f_42416_));
		assertEquals(8, count(host, Items.f_42417_));
		assertEquals(8, count(host, Items.f_151052_));
		assertTrue(records(host).contains("entity.villager.yes"));
		host.give("ixmenia:magic_crystal", 2);
		// Two crystals are too few for the apprentice, so they stay in the inventory.
		host.interact(apprentice);
		assertEquals(2, count(host, MagicStoneModItems.MAGIC_CRYSTAL.get()), "three crystals a trade");
		host.give("ixmenia:magic_essence", 8);
		// With eight essences the master trades nothing, so no soul of either kind appears.
		host.interact(master);
		assertEquals(8, count(host, MagicStoneModItems.MAGIC_ESSENCE.get()), "nine essences a trade");
		assertEquals(0, count(host, MagicStoneModItems.PURE_SOUL.get()) + count(host, MagicStoneModItems.ULTIMATE_SOUL.get()));
		host.give("ixmenia:magic_essence", 12);
		// Now 20 essences are held; one interaction must leave 3 of them and exactly one ultimate
		// soul.
		host.interact(master);
		assertEquals(3, count(host, MagicStoneModItems.MAGIC_ESSENCE.get()));
		assertEquals(1, count(host, MagicStoneModItems.ULTIMATE_SOUL.get()));
		host.give("minecraft:diamond", 5);
		// The master takes no diamonds, so all five remain.
		host.interact(master);
		assertEquals(5, count(host, Items.f_42415_));
	}

	@Test
	void ghostsSpawnAsMagicGhostsAndFlicker() {
		Host host = Host.boot();
		for (String id : List.of("first_order_magic_ghost", "fifth_order_ferocious_ghost")) {
			LivingEntity ghost = spawn(host, id, 3, 0, 3);
			// Both kinds, a magic ghost and a ferocious ghost, start with the same two mod effects
			// at amplifier 0 for 12000 ticks.
			assertEquals("0/12000", amplifierAndDurationOrNull(ghost, MagicStoneModMobEffects.MAGIC_GHOST.get()), id);
			assertEquals("0/12000", amplifierAndDurationOrNull(ghost, MagicStoneModMobEffects.MAGIC_ENERGY.get()), id);
		}
		host = Host.boot();
		LivingEntity ghost = spawn(host, "second_order_magic_ghost", 3, 0, 3);
		boolean seen = false;
		// The loop stops at the first tick on which invisibility is present.
		for (int t = 0; t < 520 && !seen; t++) {
			host.tick(1);
			String invisible = amplifierAndDurationOrNull(ghost, MobEffects.f_19609_);
			// The regex accepts durations 0 through 20, so any invisibility seen must be the short
			// flicker at amplifier 0.
			assertTrue(invisible == null || invisible.matches("0/(19|20|1\\d|\\d)"), invisible);
			seen = invisible != null;
		}
		// Never seeing it in 520 ticks at 4% per tick has a chance of 0.96^520 ≈ 6e-10.
		assertTrue(seen, "4% a tick: seen within 520 ticks but for 1e-9");
	}

	@Test
	void magicGhostsTradeTheirOrdersMaterial() {
		Host host = Host.boot();
		int first = host.number(spawn(host, "first_order_magic_ghost", 2, 0, 0)), second = host.number(spawn(host, "second_order_magic_ghost", -2, 0, 0)),
				fourth = host.number(spawn(host, "fourth_order_magic_ghost", 0, 0, 2)), fifth = host.number(spawn(host, "fifth_order_magic_ghost", 0, 0, -2));
		host.give("ixmenia:magic_shard", 1);
		// The first ghost refuses the shard and the second takes it, paying 8 and 2 of two vanilla
		// items.
		host.interact(first);
		assertEquals(1, count(host, MagicStoneModItems.MAGIC_SHARD.get()), "the first ghost wants material, not shards");
		host.interact(second);
		assertEquals(0, count(host, MagicStoneModItems.MAGIC_SHARD.get()));
		assertEquals(8, count(host, Items.f_42415_));
		assertEquals(2, count(host, Items.f_42418_));
		host.give("ixmenia:magic_crystal", 2);
		// Two crystals buy nothing from the fourth ghost.
		host.interact(fourth);
		assertEquals(2, count(host, MagicStoneModItems.MAGIC_CRYSTAL.get()), "three crystals a trade");
		assertEquals(0, count(host, MagicStoneModItems.PURE_ENERGY.get()));
		host.give("ixmenia:magic_crystal", 5);
		// With seven crystals held, one interaction leaves 2 and gives one each of pure energy,
		// pure space and pure soul.
		host.interact(fourth);
		assertEquals(2, count(host, MagicStoneModItems.MAGIC_CRYSTAL.get()));
		assertEquals(1, count(host, MagicStoneModItems.PURE_ENERGY.get()));
		assertEquals(1, count(host, MagicStoneModItems.PURE_SPACE.get()));
		assertEquals(1, count(host, MagicStoneModItems.PURE_SOUL.get()));
		host.give("ixmenia:magic_essence", 8);
		// Eight essences buy nothing from the fifth ghost either.
		host.interact(fifth);
		assertEquals(8, count(host, MagicStoneModItems.MAGIC_ESSENCE.get()), "nine essences a trade");
		assertEquals(0, count(host, MagicStoneModItems.ULTIMATE_SOUL.get()));
	}

	/** Each killed Fourth Order ghost drops from its chain (nothing with p 0.25 a death: 16 deaths), then lightning strikes 40 ticks later; not after a timer death. */
	@Test
	void killedMagicGhostDropsMaterialsThenLightningButNotOnTimerDeath() {
		Host host = Host.boot();
		strongPlayer(host);
		Set<Item> allowed = Set.of(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get(), MagicStoneModItems.MAGIC_SHARD.get(), MagicStoneModItems.MAGIC_CRYSTALLIZATION.get());
		for (int n = 0; n < 16; n++) {
			int before = drops(host).size();
			// Every ghost spawns at (4, 0, 0), so the lightning expected below lands at one known
			// point, the centre (4.5, 0.0, 0.5).
			host.hit(host.number(spawn(host, "fourth_order_magic_ghost", 4, 0, 0)));
			List<Item> loot = drops(host).subList(before, drops(host).size());
			// Each death gives at most 7 items, all of them from the three allowed materials. The
			// chance that all 16 deaths drop nothing is 0.25^16 ≈ 2.3e-10.
			assertTrue(loot.size() <= 7 && allowed.containsAll(loot), loot.toString());
		}
		assertFalse(drops(host).isEmpty());
		// Called to throw away the records made by the kills, so the checks below see only what
		// happens afterwards.
		records(host);
		// No lightning may appear within the first 40 ticks; it must show up on the 41st.
		host.tick(40);
		assertFalse(records(host).contains("lightning"));
		host.tick(1);
		assertTrue(records(host).contains("lightning at 4.5 0.0 0.5"));
		host = Host.boot();
		LivingEntity ghost = spawn(host, "fifth_order_magic_ghost", 4, 0, 0);
		// A timer effect lasting one tick kills the ghost on the next tick without any blow from
		// the player.
		ghost.m_7292_(new MobEffectInstance(MagicStoneModMobEffects.MAGIC_DURATION_TIMER.get(), 1, 0));
		host.tick(1);
		assertFalse(ghost.m_6084_());
		host.tick(45);
		// Even 45 ticks after that death there are no drops and no lightning.
		assertEquals(List.of(), drops(host));
		assertFalse(records(host).contains("lightning"));
	}
}
