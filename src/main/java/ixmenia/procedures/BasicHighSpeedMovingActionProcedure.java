/*
 * Plays a sound and a particle burst at the given point, then runs one effect block for each curse
 * stone tier found in the entity's main hand (m_21205_) or off hand (m_21206_), and ends with up
 * to three MAGIC_PARTICLE spawns. The ten tier checks are separate ifs, not an else chain, so a
 * stone in each hand runs two blocks. Every block acts on the passed itemstack, not on the stack
 * it matched. It passes a tier number to m_41524_ that falls from 100 to 20, and applies
 * MobEffects.f_19596_ with a duration and amplifier that grow with the tier.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModEntities;
import ixmenia.init.MagicStoneModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BasicHighSpeedMovingActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity stops everything, even the sound. A non-null entity that is not a
		// LivingEntity still gets the sound, the particles and the spawn rolls, but no tier block.
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// When m_5776_() is false, the sound goes through m_5594_ with a null first argument
			// at the block position. Otherwise m_7785_ plays it at the exact coordinates. Both
			// calls pass the same two floats, 3 and 2.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, (float) 3,
						(float) 2);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.beacon.power_select")),
						SoundSource.PLAYERS, (float) 3, (float) 2, false);
			}
		}
		// This burst is sent only on a ServerLevel and sits one block above y, while the tier
		// bursts below sit 0.2 above.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175830_, x, y + 1, z, 50, 3, 3, 3, 0.3);
		// For an entity that is not a LivingEntity, ItemStack.f_41583_ is compared here, so no
		// stone can match. Each tier block runs the same steps in order: m_41524_ with a tier
		// number, the m_220157_ check, m_21011_ with the matching hand, particles 0.2 above y, and
		// the effect on the non-client side.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_FIRST_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			{
				// _ist is only another reference to itemstack, so the changes below land on the
				// caller's stack. When m_220157_(1, ...) returns true, m_41774_(1) and then
				// m_41721_(0) run on it.
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y + 0.2, z, 10, 0, 0, 0, 0.35);
			// The effect is added only when the entity's own level returns false from m_5776_. For
			// tier one it is a MobEffectInstance lasting 6 ticks at amplifier 4, with both flags
			// false.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 6, 4, false, false));
		}
		// Tier two passes 80, then gives 8 ticks at amplifier 9. Its check does not depend on the
		// tier one check above.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_SECOND_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 80);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175831_, x, y + 0.2, z, 10, 0, 0, 0, 20);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 8, 9, false, false));
		}
		// Tier three passes 60 and sends 100 particles, the most of any tier, then gives 12 ticks
		// at amplifier 9.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_THIRD_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 60);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123816_, x, y + 0.2, z, 100, 0, 0, 0, 0.2);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 12, 9, false, false));
		}
		// Tier four passes 40, then gives 16 ticks at amplifier 50.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_FOURTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 40);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, y + 0.2, z, 10, 0, 0, 0, 0.3);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 50, false, false));
		}
		// Tier five passes 20 and 20 ticks at amplifier 50, ending the main-hand checks.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_FIFTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x, y + 0.2, z, 20, 0, 0, 0, 60);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 50, false, false));
		}
		// The off-hand checks repeat the five tiers with the same numbers but pass OFF_HAND to
		// m_21011_. For example, with tier two in the main hand and tier four in the off hand,
		// m_41524_ is called with 80 and then 40, and m_220157_ is checked twice on the same
		// passed stack.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_FIRST_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y + 0.2, z, 10, 0, 0, 0, 0.35);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 6, 4, false, false));
		}
		if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_SECOND_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 80);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175831_, x, y + 0.2, z, 10, 0, 0, 0, 20);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 8, 9, false, false));
		}
		if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_THIRD_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 60);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123816_, x, y + 0.2, z, 100, 0, 0, 0, 0.2);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 12, 9, false, false));
		}
		if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_FOURTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 40);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, y + 0.2, z, 10, 0, 0, 0, 0.3);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 50, false, false));
		}
		if ((entity instanceof LivingEntity _ent ? _ent.m_21206_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.BASIC_FIFTH_ORDER_HIGH_SPEED_MOVING_CURSE_STONE
				.get()) {
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 20);
			{
				ItemStack _ist = itemstack;
				if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.OFF_HAND, true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175828_, x, y + 0.2, z, 20, 0, 0, 0, 60);
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 50, false, false));
		}
		// The spawn rolls are nested. The first passes with chance 0.25, the second is rolled only
		// after the first passed (1 in 16 overall), and the third only after both (1 in 64). Each
		// Math.random() call happens even on a level that is not a ServerLevel, where nothing
		// spawns.
		if ((Math.random() <= 0.25)) {
			if (world instanceof ServerLevel _level) {
				// Every spawn is placed at the block position from m_274561_ one block above y.
				// The result is null-checked before it is set up.
				Entity entityToSpawn = MagicStoneModEntities.MAGIC_PARTICLE.get()
						.m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Each spawned entity gets 1.0F from these three calls and zeros from
					// m_20334_, so all three possible spawns start in the same state.
					entityToSpawn.m_146922_(1.0F);
					entityToSpawn.m_5618_(1.0F);
					entityToSpawn.m_5616_(1.0F);
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			if ((Math.random() <= 0.25)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = MagicStoneModEntities.MAGIC_PARTICLE.get()
							.m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(1.0F);
						entityToSpawn.m_5618_(1.0F);
						entityToSpawn.m_5616_(1.0F);
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// Here the third roll and the level check share one condition. Math.random() is
				// evaluated first, so the roll is taken whatever the level type.
				if ((Math.random() <= 0.25) && world instanceof ServerLevel _level) {
					Entity entityToSpawn = MagicStoneModEntities.MAGIC_PARTICLE.get()
							.m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(1.0F);
						entityToSpawn.m_5618_(1.0F);
						entityToSpawn.m_5616_(1.0F);
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
		}
	}
}
