// Stand-in for Minecraft's net.minecraft.tags.BlockTags (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_184228_ = TagKey.m_203882_(ResourceKey.m_135788_(new ResourceLocation("block")), new ResourceLocation("animals_spawnable_on"));
}
