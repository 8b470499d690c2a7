/*
 * Rolls random item drops and experience at a point for an entity. A creative check on the entity
 * runs first and can end the call with nothing produced. Otherwise twelve independent item rolls
 * each build an ItemEntity at (x, y, z), followed by a nested chain of experience orbs. Anything
 * is spawned only when the world is a ServerLevel, but every random roll is drawn either way.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RuinsBlockDropsActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Players in creative mode get no drops
		if ((new Object() {
			// Declared on an anonymous object so it can be called inline inside the condition. A
			// ServerPlayer is judged by the game type read from f_8941_. Any other Player is
			// judged only when m_9236_().m_5776_() is true: it looks up the player's entry in the
			// client Minecraft instance by the id from m_36316_(), and a missing entry counts as
			// not creative. Non-player entities return false, so they still get drops.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity))) {
			return;
		}
		// Each item roll draws its own Math.random(), so any mix of the twelve items, from none to
		// all of them, can drop in one call. Math.random() is in [0, 1), so < 0.5 hits exactly
		// half the time. FIFTH_ORDER_ELIXIR at 0.005 drops about once in 200 calls.
		if (Math.random() < 0.5) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.5) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_DRAFT.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.4) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_NOTE.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.2) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_LOG.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGIC_ESSAY.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.05) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.ANCIENT_SCROLLS_OF_THE_KINGDOM_OF_JIANXI.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.02) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.PAGE_OF_TABOO_MAGIC.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		// The elixir chances fall from 0.06 for the first order to 0.005 for the fifth. Reordering
		// the rolls changes nothing about the odds.
		if (Math.random() < 0.06) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.FIRST_ORDER_ELIXIR.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.04) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.SECOND_ORDER_ELIXIR.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.02) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.THIRD_ORDER_ELIXIR.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.01) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.FOURTH_ORDER_ELIXIR.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		if (Math.random() < 0.005) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.FIFTH_ORDER_ELIXIR.get()));
				entityToSpawn.m_32010_(5);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Experience is nested: 20 drops with chance 0.75, then 30 more with 0.75 × 0.5 = 0.375,
		// then 50 more with 0.375 × 0.5 = 0.1875. At most 100 drops, and the expected total is 15
		// + 11.25 + 9.375 = 35.625 per call.
		if (Math.random() < 0.75) {
			if (world instanceof ServerLevel _level)
				_level.m_7967_(new ExperienceOrb(_level, x, y, z, 20));
			if (Math.random() < 0.5) {
				if (world instanceof ServerLevel _level)
					_level.m_7967_(new ExperienceOrb(_level, x, y, z, 30));
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _level)
						_level.m_7967_(new ExperienceOrb(_level, x, y, z, 50));
				}
			}
		}
	}
}
