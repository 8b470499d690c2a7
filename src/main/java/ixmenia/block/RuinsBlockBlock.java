/*
 * Block that runs RuinsBlockDropsActionProcedure whenever a player destroys it, then lets the
 * superclass finish and returns its result. Properties come from m_284310_ with m_60913_(2f, 6f).
 */
package ixmenia.block;

import ixmenia.procedures.RuinsBlockDropsActionProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class RuinsBlockBlock extends Block {
	public RuinsBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2f, 6f));
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The procedure gets the world, the position's m_123341_, m_123342_ and m_123343_ values
		// and the player. It runs before the super call, whatever willHarvest says.
		RuinsBlockDropsActionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
	}
}
