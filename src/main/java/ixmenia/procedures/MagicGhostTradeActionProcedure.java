/*
 * Runs five fixed trades, one for each order of magic ghost, chosen by the target entity's class
 * and by the item in the source entity's m_21205_ stack. Each trade checks that the player has
 * enough of the payment item, takes it with m_36022_, hands out fixed reward stacks through
 * ItemHandlerHelper.giveItemToPlayer and plays the villager yes sound at volume 15. The five
 * blocks are separate if-statements rather than an else chain, and each one tests its own
 * conditions. The payment is one item for the first three orders, then three and nine for the last
 * two.
 */
package ixmenia.procedures;

import ixmenia.entity.FifthOrderMagicGhostEntity;
import ixmenia.entity.FirstOrderMagicGhostEntity;
import ixmenia.entity.FourthOrderMagicGhostEntity;
import ixmenia.entity.SecondOrderMagicGhostEntity;
import ixmenia.entity.ThirdOrderMagicGhostEntity;
import ixmenia.init.MagicStoneModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class MagicGhostTradeActionProcedure {
	/**
	 * Both entity and sourceentity must be non-null. itemstack is used only for the client
	 * animation, and world can be either side, since each block branches on m_5776_ for its
	 * animation and sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// First order takes one MAGIC_PARTICLE_MATERIAL. A non-living source yields
		// ItemStack.f_41583_ instead of a held stack, and a source that is not a Player fails the
		// m_36063_ inventory check, so only players can trade.
		if (entity instanceof FirstOrderMagicGhostEntity
				&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get() && (sourceentity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()))))) {
			// Client side: play the item activation animation
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
			// The inventory edits and gifts below are not guarded by m_5776_, so they run on
			// whichever side calls this. The predicate compares only the item type, so any stack
			// of that item matches whatever else it holds, and 1 is the count passed.
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Each reward is a new stack sized with m_41764_. giveItemToPlayer drops whatever does
			// not fit, so a full inventory still gets the reward as dropped items. Here the player
			// gets 8 each of three item types.
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
				_setstack.m_41764_(8);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42417_).m_41777_();
				_setstack.m_41764_(8);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_151052_).m_41777_();
				_setstack.m_41764_(8);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// On the server the sound goes through m_5594_ with a null player, and on the client
			// it plays locally through m_7785_. Both use volume 15 and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1, false);
				}
			}
		}
		// Second order takes one MAGIC_SHARD, with the same held-item and inventory checks as the
		// first trade.
		if (entity instanceof SecondOrderMagicGhostEntity
				&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.MAGIC_SHARD.get() && (sourceentity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(MagicStoneModItems.MAGIC_SHARD.get()))))) {
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.MAGIC_SHARD.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Rewards are 8 of f_42415_ and 2 of f_42418_.
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
				_setstack.m_41764_(8);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42418_).m_41777_();
				_setstack.m_41764_(2);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1, false);
				}
			}
		}
		// Third order takes one MAGIC_CRYSTALLIZATION and gives 4 FIRST_ORDER_ELIXIR plus 4
		// f_42585_.
		if (entity instanceof ThirdOrderMagicGhostEntity
				&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.MAGIC_CRYSTALLIZATION.get() && (sourceentity instanceof Player _plr && _plr.m_150109_().m_36063_(new ItemStack(MagicStoneModItems.MAGIC_CRYSTALLIZATION.get()))))) {
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.MAGIC_CRYSTALLIZATION.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.FIRST_ORDER_ELIXIR.get()).m_41777_();
				_setstack.m_41764_(4);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42585_).m_41777_();
				_setstack.m_41764_(4);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1, false);
				}
			}
		}
		// Fourth order uses m_18947_ to count MAGIC_CRYSTAL in the inventory and needs at least 3,
		// rather than only checking that the item is present. With 2 the whole block is skipped
		// and nothing is taken, and the held stack must also be this crystal.
		if (entity instanceof FourthOrderMagicGhostEntity
				&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.MAGIC_CRYSTAL.get() && (sourceentity instanceof Player _plr && _plr.m_150109_().m_18947_(MagicStoneModItems.MAGIC_CRYSTAL.get()) >= 3))) {
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.MAGIC_CRYSTAL.get());
				// The count 3 matches the threshold above, so payment is taken only after at least
				// three were counted.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 3, _player.f_36095_.m_39730_());
			}
			// Three single rewards follow: PURE_ENERGY, PURE_SPACE and PURE_SOUL, one of each.
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.PURE_ENERGY.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.PURE_SPACE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.PURE_SOUL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1, false);
				}
			}
		}
		// Fifth order needs at least nine MAGIC_ESSENCE, counted with m_18947_, and the held stack
		// must be essence. The nine may be spread over several stacks, since the count covers the
		// whole inventory.
		if (entity instanceof FifthOrderMagicGhostEntity
				&& ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MagicStoneModItems.MAGIC_ESSENCE.get() && (sourceentity instanceof Player _plr && _plr.m_150109_().m_18947_(MagicStoneModItems.MAGIC_ESSENCE.get()) >= 9))) {
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.MAGIC_ESSENCE.get());
				// Takes nine to match the threshold. For example, a player with 12 essence is left
				// with 3.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 9, _player.f_36095_.m_39730_());
			}
			// Gives one each of ULTIMATE_SPACE, ULTIMATE_SOUL and ULTIMATE_ENERGY, each sized to 1
			// with m_41764_.
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.ULTIMATE_SPACE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.ULTIMATE_SOUL.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.ULTIMATE_ENERGY.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// This sound step is the same as in the other four trades, so a sound change has to be
			// made in all five blocks.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.villager.yes")), SoundSource.VOICE, (float) 15.0, 1, false);
				}
			}
		}
	}
}
