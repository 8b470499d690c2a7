/*
 * Block with no behaviour of its own; m_284310_ properties with m_60913_ given -1f and 3600000f.
 */
package ixmenia.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpatialRiftBlock3Block extends Block {
	public SpatialRiftBlock3Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(-1f, 3600000f));
	}
}
