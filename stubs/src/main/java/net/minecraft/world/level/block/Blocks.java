// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50069_ = register("stone");
	public static final Block f_50440_ = register("grass_block");

	private static Block register(String name) {
		// All three blocks get default zero-strength properties here, unlike vanilla's per-block
		// settings.
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(ResourceLocation.parse("minecraft:" + name), block);
		return block;
	}
}
