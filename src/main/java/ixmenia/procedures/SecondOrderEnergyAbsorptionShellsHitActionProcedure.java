/*
 * Rewards the source entity of a hit. A Player source always receives one MAGIC_PARTICLE_MATERIAL
 * and, with chance 0.6, one MAGIC_SHARD, each handed over through
 * ItemHandlerHelper.giveItemToPlayer. Particles then appear one block above the point. A
 * non-player source gets no items but still triggers the particles, while a null source ends the
 * call before anything happens.
 */
package ixmenia.procedures;

import ixmenia.init.MagicStoneModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class SecondOrderEnergyAbsorptionShellsHitActionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(MagicStoneModItems.MAGIC_PARTICLE_MATERIAL.get()).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (Math.random() < 0.6) {
			if (sourceentity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(MagicStoneModItems.MAGIC_SHARD.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_175831_, x, (y + 1), z, 10, 0, 0, 0, 20);
	}
}
