/*
 * Decides what falls out when this procedure runs for an entity at (x, y, z). A creative-mode
 * player gets nothing. Any other entity first takes a 5% roll. On success it rolls a rare table of
 * eight elixirs, and on failure a common table of five tiered elixirs. Each drop that lands spawns
 * an ItemEntity at the exact coordinates and a particle burst one block higher, and may add an
 * ExperienceOrb. Spawning only happens when the world is a ServerLevel, but the random draws are
 * taken either way.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class MysteriousCargoDropsActionProcedure {
	/**
	 * Returns at once on a null entity. Because every roll calls Math.random() afresh, one call
	 * can yield several elixirs, or none.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Builds a one-off anonymous object only to run checkGamemode. Its negation means creative
		// players skip the whole drop logic.
		if (!new Object() {
			public boolean checkGamemode(Entity _ent) {
				// A ServerPlayer is checked through its own game-mode holder. A Player on a level
				// whose m_5776_() is true is looked up in the Minecraft.m_91087_() connection by
				// the id from m_36316_().
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				// Entities that are not players land here and return false, so they always go on
				// to the drop rolls.
				return false;
			}
		}.checkGamemode(entity)) {
			// Example: with a draw of 0.03 the rare table is used, and with 0.40 the common table
			// in the else branch is used, giving 5% against 95%.
			if (Math.random() < 0.05) {
				// Each of the eight rare elixirs has its own independent 12.5% roll. That gives
				// one elixir on average per rare call, yet 0.875^8 ≈ 0.344 of rare calls give
				// nothing. Overall, each elixir comes from 0.05 × 0.125 = 0.00625 of calls.
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						// The stack holds one item. The entity is given 5 via m_32010_ before
						// m_7967_ adds it to the level, so the setting is already in place when it
						// appears.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGICAL_ELIXIR_OF_ABYSS.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						// The particles appear one block above the drop point with zero offsets.
						// The rare table uses this same call for every elixir.
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					// This draw is separate from the drop roll. A 500-value orb therefore follows
					// half of the rare drops, which is 0.05 × 0.125 × 0.5 = 0.003125 of calls per
					// elixir.
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 500));
				}
				// Same steps as the block above with a different elixir. Because this roll is
				// independent, it can succeed even when the previous one did.
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGICAL_ELIXIR_OF_ANCIENT.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 500));
				}
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGICAL_ELIXIR_OF_ORDER.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 500));
				}
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGICAL_ELIXIR_OF_INFINITY.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 500));
				}
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGICAL_ELIXIR_OF_ORIGIN.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 500));
				}
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGICAL_ELIXIR_OF_DISASTER_QUELLING.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 500));
				}
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGICAL_ELIXIR_OF_FATE.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 500));
				}
				// Eighth and last rare roll. Nothing after it runs in the rare branch, so an
				// all-miss call ends here with no effect on the world.
				if (Math.random() < 0.125) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.MAGICAL_ELIXIR_OF_UNDYING.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 500));
				}
			} else {
				// Common table: five independent rolls at 0.5, 0.3, 0.1, 0.07 and 0.03. The chance
				// that none succeeds is 0.5 × 0.7 × 0.9 × 0.93 × 0.97 ≈ 0.284.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.FIRST_ORDER_ELIXIR.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						// Each common tier uses its own particle type, count and last argument,
						// unlike the rare table's single burst.
						_level.m_8767_(ParticleTypes.f_123815_, x, (y + 1), z, (int) 10, 0, 0, 0, 0.35);
					}
					// Across the tiers, the orb chance rises 0.5, 0.6, 0.7, 0.8, 0.9 while the orb
					// value rises 20, 40, 60, 80, 100. For the first tier this gives 0.95 × 0.5 ×
					// 0.5 = 0.2375 of calls a 20-value orb.
					if (Math.random() < 0.5)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 20));
				}
				if (Math.random() < 0.3) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.SECOND_ORDER_ELIXIR.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175831_, x, (y + 1), z, (int) 10, 0, 0, 0, 20);
					}
					if (Math.random() < 0.6)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 40));
				}
				// 10% roll. Its burst passes 100 as the int argument, against 10 for the
				// neighbouring tiers.
				if (Math.random() < 0.1) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.THIRD_ORDER_ELIXIR.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123816_, x, (y + 1), z, (int) 100, 0, 0, 0, 0.2);
					}
					if (Math.random() < 0.7)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 60));
				}
				if (Math.random() < 0.07) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.FOURTH_ORDER_ELIXIR.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123789_, x, (y + 1), z, (int) 10, 0, 0, 0, 0.3);
					}
					if (Math.random() < 0.8)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 80));
				}
				// The rarest common tier, at 0.95 × 0.03 ≈ 0.0285 of calls. It reuses the rare
				// table's particle call.
				if (Math.random() < 0.03) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MagicStoneModItems.FIFTH_ORDER_ELIXIR.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 1), z, (int) 20, 0, 0, 0, 60);
					}
					if (Math.random() < 0.9)
						if (world instanceof ServerLevel _serverWorld)
							_serverWorld.m_7967_(new ExperienceOrb(_serverWorld, x, y, z, (int) 100));
				}
			}
		}
	}
}
