// Stand-in for Minecraft's net.minecraft.world.phys.BlockHitResult (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final BlockPos blockPos;

	/** Non-API constructor (MC also takes the face and an inside flag). */
	public BlockHitResult(Vec3 location, BlockPos pos) {
		super(location);
		this.blockPos = pos;
	}

	public BlockPos m_82425_() {
		return blockPos;
	}
}
