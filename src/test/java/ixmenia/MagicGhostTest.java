/*
 * Exercises the Magic Ghost effect on the stub host: what it does each tick, the damage once Magic
 * Energy is removed, the spell key that grants Flying while airborne, the subsidiary key that
 * turns Backup Magic Energy into Magic Energy, and the rewards and lifetime of the magic_particle
 * mob. Effects are set with host.effect(id, duration, amplifier) and time moves with host.tick.
 * Results are read back as amplifier/duration text through the MobTest helpers, where null means
 * the effect is absent. Sound and particle side effects are checked in the text returned by
 * records(host).
 */
package ixmenia;

import static ixmenia.MobTest.drops;
import static ixmenia.MobTest.amplifierAndDurationOrNull;
import static ixmenia.MobTest.records;
import static ixmenia.MobTest.spawn;
import static ixmenia.MobTest.strongPlayer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

import stubhost.Host;

/** The Magic Ghost state, its two keys and the Magic Particles it feeds on. */
class MagicGhostTest {
	@Test
	void magicGhostStateFeedsAndSustainsAndHurtsWithoutMagicEnergy() {
		Host host = Host.boot();
		Player p = host.player;
		// The ghost effect lasts only 5 ticks, so the value of 18 and the long durations seen
		// after one tick come from the effect's own per-tick work.
		p.m_36324_().m_38705_(3);
		host.effect("ixmenia:magic_ghost", 5, 0);
		host.effect("ixmenia:magic_energy", 30, 0);
		host.tick(1);
		assertEquals(18, p.m_36324_().m_38702_());
		assertEquals(0, p.m_36324_().m_38722_());
		// The three effects read 255, 250 and 245, five ticks apart, so each length is pinned
		// exactly.
		assertEquals("0/255", amplifierAndDurationOrNull(p, MobEffects.f_19607_));
		assertEquals("0/250", amplifierAndDurationOrNull(p, MobEffects.f_19611_));
		assertEquals("0/245", amplifierAndDurationOrNull(p, MobEffects.f_19591_));
		host.tick(300);
		// The ghost was given only 5 ticks, so a duration still above 250 after 300 ticks shows it
		// is reapplied every tick rather than counting down.
		assertTrue(p.m_21124_(MagicStoneModMobEffects.MAGIC_GHOST.get()).m_19557_() > 250, "renewed each tick");
		assertEquals(20, p.m_21223_(), "Magic Energy keeps the ghost whole");
		// With Magic Energy removed, the loop stops at the first change in the value, so the
		// assertion measures only the first hit.
		p.m_21195_(MagicStoneModMobEffects.MAGIC_ENERGY.get());
		for (int t = 0; t < 2100 && p.m_21223_() == 20; t++)
			host.tick(1);
		// A drop from 20 to 14 is the single hit. At 1% a tick, the chance of no hit in 2100 ticks
		// is 0.99^2100, about 7e-10, which is where the 1e-9 bound comes from.
		assertEquals(14, p.m_21223_(), "1% a tick of Instant Damage I: seen within 2100 ticks but for 1e-9");
	}

	@Test
	void spellKeyLetsAMagicGhostFlyWhileAirborne() {
		Host host = Host.boot();
		// The teleport to y 5 puts the player off the ground, which the spell needs before it
		// grants Flying.
		host.tick(2);
		host.tp(0, 5, 0);
		host.key("magic_ghost_spell");
		assertNull(amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.FLYING.get()), "not a magic ghost");
		host.effect("ixmenia:magic_ghost", 600, 0);
		host.effect("ixmenia:magic_energy", 600, 0);
		host.key("magic_ghost_spell");
		assertEquals("0/600", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.FLYING.get()));
		assertTrue(host.player.m_150110_().f_35935_);
		assertTrue(host.player.m_150110_().f_35936_, "may fly, or a server without allow-flight kicks the player");
		String r = records(host);
		assertTrue(r.contains("entity.ender_dragon.flap") && r.contains("item.elytra.flying") && r.contains("cloud x40"), r);
		// 580 ticks bring the 600 down to the 20 asserted next. One more tick reads 11999, so the
		// effect was renewed instead of reaching 19.
		host.tick(580);
		assertEquals("0/20", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.FLYING.get()));
		host.tick(1);
		assertEquals("0/11999", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.FLYING.get()), "renewed while airborne");
		// Back at y 0 the player has landed, and two ticks later Flying is gone.
		host.tp(0, 0, 0);
		host.tick(2);
		assertNull(amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.FLYING.get()), "landing ends it");
		assertTrue(records(host).contains("cloud x40"));
		// In a fresh creative-mode host no Magic Energy is given, yet the spell still grants
		// Flying for 600 ticks while f_35935_ stays false.
		host = Host.boot();
		host.gamemode("creative");
		host.effect("ixmenia:magic_ghost", 600, 0);
		host.tp(0, 5, 0);
		host.key("magic_ghost_spell");
		assertEquals("0/600", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.FLYING.get()));
		assertFalse(host.player.m_150110_().f_35935_, "creative players fly their own way");
	}

	@Test
	void subsidiaryKeyTradesBackupForMagicEnergy() {
		Host host = Host.boot();
		// Without the ghost effect the key is refused, and Backup Magic Energy stays with the
		// 0/12000 reading asserted.
		host.effect("ixmenia:backup_magic_energy", 600, 0);
		host.key("magic_ghost_subsidiary_skill");
		assertNull(amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.MAGIC_ENERGY.get()), "not a magic ghost");
		assertEquals("0/12000", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get()));
		host.effect("ixmenia:magic_ghost", 600, 0);
		// Once the ghost effect is present, the same key removes Backup Magic Energy and grants
		// Magic Energy at 0/12000.
		host.key("magic_ghost_subsidiary_skill");
		assertNull(amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get()));
		assertEquals("0/12000", amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.MAGIC_ENERGY.get()));
		String r = records(host);
		assertTrue(r.contains("particles minecraft:fishing x30") && r.contains("block.beacon.power_select"), r);
	}

	@Test
	void killingAMagicParticleFeedsAMagicGhostKiller() {
		Host host = Host.boot();
		// The first of three fresh hosts: ghost plus magical_body at amplifier 1, then one hit on
		// a magic_particle spawned at offset 2, 0, 0.
		strongPlayer(host);
		host.effect("ixmenia:magic_ghost", 600, 0);
		host.effect("ixmenia:magical_body", 600, 1);
		host.hit(host.number(spawn(host, "magic_particle", 2, 0, 0)));
		Player p = host.player;
		assertEquals("0/12000", amplifierAndDurationOrNull(p, MobEffects.f_19607_));
		assertEquals("0/12000", amplifierAndDurationOrNull(p, MobEffects.f_19611_));
		assertEquals("0/12000", amplifierAndDurationOrNull(p, MagicStoneModMobEffects.MAGIC_ENERGY.get()));
		assertEquals("0/12000", amplifierAndDurationOrNull(p, MagicStoneModMobEffects.BACKUP_MAGIC_ENERGY.get()));
		// The ghost kill gives four 12000-tick effects and f_19605_ at 3/40. The third case below
		// shows that the 1/8400 effect comes from magical_body even without the ghost.
		assertEquals("3/40", amplifierAndDurationOrNull(p, MobEffects.f_19605_));
		assertEquals("1/8400", amplifierAndDurationOrNull(p, MobEffects.f_19617_));
		// Every drop must be Magic Particle Material, one to three of them, so the filtered count
		// has to equal the full drop list size.
		long material = drops(host).stream().filter(i -> i == MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()).count();
		assertTrue(material >= 1 && material <= 3 && material == drops(host).size(), drops(host).toString());
		host = Host.boot();
		strongPlayer(host);
		host.effect("ixmenia:magic_ghost", 600, 0);
		// Backup at amplifier 4, with the value set to 10, changes the f_19605_ reward to 255/80.
		// Five ticks later the value is 15, one point a tick.
		host.effect("ixmenia:backup_magic_energy", 600, 4);
		host.player.m_21153_(10);
		host.hit(host.number(spawn(host, "magic_particle", 2, 0, 0)));
		assertEquals("255/80", amplifierAndDurationOrNull(host.player, MobEffects.f_19605_), "Backup Magic Energy IV and up");
		host.tick(5);
		assertEquals(15, host.player.m_21223_(), "healing each tick");
		host = Host.boot();
		strongPlayer(host);
		host.effect("ixmenia:magical_body", 600, 1);
		// Without the ghost effect no Magic Energy is granted.
		host.hit(host.number(spawn(host, "magic_particle", 2, 0, 0)));
		assertNull(amplifierAndDurationOrNull(host.player, MagicStoneModMobEffects.MAGIC_ENERGY.get()), "only a magic ghost feeds");
		assertEquals("1/8400", amplifierAndDurationOrNull(host.player, MobEffects.f_19617_));
	}

	@Test
	void magicParticleGlowsThenExpiresWithoutDrops() {
		Host host = Host.boot();
		LivingEntity particle = spawn(host, "magic_particle", 2, 0, 0);
		// The particle starts with a timer of 1200 or 2400 ticks, and the expiry below is timed
		// from whichever one it got.
		int timer = particle.m_21124_(MagicStoneModMobEffects.MAGIC_DURATION_TIMER.get()).m_19557_();
		assertTrue(timer == 1200 || timer == 2400, "timer " + timer);
		host.tick(1);
		assertEquals("0/30000", amplifierAndDurationOrNull(particle, MobEffects.f_19619_));
		// One tick has already passed, so timer - 2 more leaves the particle alive one tick before
		// the end. With a 1200 timer it is alive after 1199 ticks and gone after 1200, dropping
		// nothing.
		host.tick(timer - 2);
		assertTrue(particle.m_6084_());
		host.tick(1);
		assertFalse(particle.m_6084_());
		assertEquals(0, drops(host).size());
	}
}
