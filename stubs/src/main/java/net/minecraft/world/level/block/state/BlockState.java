// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;
	private final ImmutableMap<Property<?>, Comparable<?>> values;

	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		// Only the grass block in that one tag matches here; Minecraft checks the block's real tag
		// membership, so any other tag gives false.
		return tag.equals(BlockTags.f_184228_) && block == Blocks.f_50440_;
	}

	public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
		return values;
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.m_61708_());
		java.util.Map<Property<?>, Comparable<?>> copy = new java.util.LinkedHashMap<>(values);
		copy.put(property, value);
		return new BlockState(block, ImmutableMap.copyOf(copy));
	}
}
