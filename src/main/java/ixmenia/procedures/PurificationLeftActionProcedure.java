/*
 * Applies a purification step to an entity, picking the outcome from its effects and from the item
 * of the stack its m_21205_ returns. An entity with BURNING_HEART takes the damage branch and
 * nothing else runs. Otherwise each of five stone orders is tested in turn, and a match runs an
 * m_41524_ call on the passed itemstack, a wear step outside creative mode, particles, a beacon
 * sound and a list of effect calls that grows with the order. The fifth order is skipped for
 * entities with MAGIC_GHOST, and every entity reaching the purification branch then gets a
 * one-in-ten chance of a MAGIC_PARTICLE spawn.
 */
package ixmenia.procedures;

import ixmenia.MagicStoneMod;
import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;
import ixmenia.init.MagicStoneModMobEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PurificationLeftActionProcedure {
	/**
	 * world and x, y, z place the particles, sound and spawn, and entity is the target whose held
	 * stack selects the order. Matching never reads itemstack; that parameter only receives the
	 * m_41524_ call and the wear step.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An entity with the burning heart effect is killed instead of purified
		if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(MagicStoneModMobEffects.BURNING_HEART.get()))) {
			// The damage source is built from the level's registry access using
			// DamageTypes.f_268515_, and the amount 9999999 is cast to float. The f_19602_
			// instance that follows, with 6000 and 4 and both flags false, is only added when
			// m_5776_ is false.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(DamageTypes.f_268515_)), (float) 9999999);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, (int) 6000, (int) 4, (false), (false)));
		} else if ((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(MagicStoneModMobEffects.BURNING_HEART.get()))) {
		} else {
			// For a non-living entity the ternary falls back to ItemStack.f_41583_, so the
			// comparison still runs without a cast failure. The five order checks are separate
			// ifs, not else-ifs, so each one is evaluated on every call.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FIRST_ORDER_PURIFICATION_CURSE_STONE.get()) {
				// The value passed to m_41524_ falls by 200 per order: 1200, 1000, 800, 600, 400.
				// Entities that are not a Player skip this call.
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(itemstack.m_41720_(), 1200);
				// The stone only wears out outside of creative mode
				if (!(new Object() {
					// A ServerPlayer is checked through the game type read from its f_8941_ field.
					// On an m_5776_ level a Player is looked up by its GameProfile id through
					// Minecraft.m_91087_(), and a null entry counts as not creative. Any other
					// entity returns false, so it always takes the wear step.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity))) {
					// Only when m_220157_ with amount 1, a new RandomSource and a null third
					// argument returns true does the stack get m_41774_(1) followed by
					// m_41721_(0).
					if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
						itemstack.m_41774_(1);
						itemstack.m_41721_(0);
					}
				}
				// Particles are sent only on a ServerLevel. Every order first sends 10 f_123748_
				// at y + 0.4 with a spread of 1 on each axis, then a second particle type whose
				// count rises with the order: 10, 20, 100, 200, 1000.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, x, (y + 0.4), z, 10, 1, 1, 1, 0.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, x, (y + 0.4), z, 10, 1, 1, 1, 0.3);
				// A level where m_5776_ is false gets m_5594_ with a null player, and otherwise
				// m_7785_ is used. Both play "block.beacon.power_select" from the Forge sound
				// registry with SoundSource.PLAYERS, 15 and 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1, false);
					}
				}
				// The first order calls m_21195_ for f_19597_, f_19614_ and f_19604_. Each later
				// order repeats the previous list and adds more, giving 3, 5, 7 and 12 calls for
				// orders one to four.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19604_);
			}
			// The second order repeats the first order's steps with 1000 for m_41524_ and 20
			// f_175831_ particles at 100.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_SECOND_ORDER_PURIFICATION_CURSE_STONE.get()) {
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(itemstack.m_41720_(), 1000);
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity))) {
					if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
						itemstack.m_41774_(1);
						itemstack.m_41721_(0);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, x, (y + 0.4), z, 10, 1, 1, 1, 0.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175831_, x, (y + 0.4), z, 20, 1, 1, 1, 100);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19604_);
				// The second order adds f_19610_ and f_216964_ to the first order's three, for
				// five calls.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_216964_);
			}
			// The third order uses 800 and 100 f_123816_ particles at 2.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_THIRD_ORDER_PURIFICATION_CURSE_STONE.get()) {
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(itemstack.m_41720_(), 800);
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity))) {
					if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
						itemstack.m_41774_(1);
						itemstack.m_41721_(0);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, x, (y + 0.4), z, 10, 1, 1, 1, 0.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123816_, x, (y + 0.4), z, 100, 1, 1, 1, 2);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19604_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_216964_);
				// The third order adds f_19615_ and f_19594_, for seven calls.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19594_);
			}
			// The fourth order uses 600 and 200 f_123789_ particles at 10.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FOURTH_ORDER_PURIFICATION_CURSE_STONE.get()) {
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_(itemstack.m_41720_(), 600);
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity))) {
					if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
						itemstack.m_41774_(1);
						itemstack.m_41721_(0);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_, x, (y + 0.4), z, 10, 1, 1, 1, 0.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123789_, x, (y + 0.4), z, 200, 1, 1, 1, 10);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1, false);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19597_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19604_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19610_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_216964_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19594_);
				// The fourth order adds five more calls to the third order's seven, for twelve.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19612_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19620_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19599_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19590_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19613_);
			}
			// MAGIC_GHOST blocks only the fifth order. Such an entity gets just f_19602_ with 1
			// and 254, on a non-m_5776_ level, and no wear, m_21219_ or sound happens even if it
			// holds the fifth stone. The first four checks above have already run for it.
			if ((entity instanceof LivingEntity _livEnt107 && _livEnt107.m_21023_(MagicStoneModMobEffects.MAGIC_GHOST.get()))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, (int) 1, (int) 254, (false), (false)));
			} else {
				// The fifth order's m_41524_ value is 400 and its particle count is 1000 f_175828_
				// at 100, the highest of the five.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.INTERMEDIATE_FIFTH_ORDER_PURIFICATION_CURSE_STONE.get()) {
					if (entity instanceof Player _plr)
						_plr.m_36335_().m_41524_(itemstack.m_41720_(), 400);
					if (!(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity))) {
						if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
							itemstack.m_41774_(1);
							itemstack.m_41721_(0);
						}
					}
					// Instead of a list of m_21195_ calls, the fifth order makes a single m_21219_
					// call.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21219_();
					// The f_19601_ instance with 1 and 4 goes through queueServerWork with 2
					// rather than m_7292_ directly, so it is added later than the m_21219_ call
					// above. The lambda checks the entity type and m_5776_ again when it runs.
					MagicStoneMod.queueServerWork(2, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, (int) 1, (int) 4, (false), (false)));
					});
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, x, (y + 0.4), z, 10, 1, 1, 1, 0.5);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175828_, x, (y + 0.4), z, 1000, 1, 1, 1, 100);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 15, 1, false);
						}
					}
				}
			}
			// This roll happens for every entity that reached this branch, whether or not any
			// stone matched. Math.random() < 0.1 gives about one spawn in ten calls, and only on a
			// ServerLevel.
			if (Math.random() < 0.1) {
				if (world instanceof ServerLevel _serverlevel) {
					// m_262496_ can return null, so the spawned entity is checked before use. A
					// non-null result gets 6 passed to m_146922_, m_5618_ and m_5616_, then
					// m_20334_(0, 0, 0).
					Entity entityToSpawn = MagicStoneModEntities.MAGIC_PARTICLE.get().m_262496_(_serverlevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(6);
						entityToSpawn.m_5618_(6);
						entityToSpawn.m_5616_(6);
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
	}
}
