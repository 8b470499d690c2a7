/*
 * Registers the mod's eleven blocks with Forge under the ixmenia namespace through one
 * DeferredRegister. Each entry pairs a registry path with a supplier that builds the block. The
 * returned RegistryObject fields are the handles that other code uses to reach each block.
 */
package ixmenia.init;

import ixmenia.block.MagicOreBlock;
import ixmenia.block.MysteriousCargoBlock;
import ixmenia.block.RuinsBlockBlock;
import ixmenia.block.SpaceBlockBlock;
import ixmenia.block.SpatialRiftBlock;
import ixmenia.block.SpatialRiftBlock1Block;
import ixmenia.block.SpatialRiftBlock2Block;
import ixmenia.block.SpatialRiftBlock3Block;
import ixmenia.block.SpatialRiftBlock4Block;
import ixmenia.block.SpatialRiftBlockBlock;
import ixmenia.block.UnknownBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MagicStoneModBlocks {
	/**
	 * The suppliers below do not run here; each block is built only when Forge fills the block
	 * registry, so get() on any field works only after that.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "ixmenia");
	/**
	 * The string is the block's path in the ixmenia namespace and must be unique in this register;
	 * each lambda returns a fresh instance for its one registration.
	 */
	public static final RegistryObject<Block> MAGIC_ORE = REGISTRY.register("magic_ore", () -> new MagicOreBlock());
	public static final RegistryObject<Block> RUINS_BLOCK = REGISTRY.register("ruins_block", () -> new RuinsBlockBlock());
	public static final RegistryObject<Block> SPACE_BLOCK = REGISTRY.register("space_block", () -> new SpaceBlockBlock());
	public static final RegistryObject<Block> SPATIAL_RIFT_BLOCK_1 = REGISTRY.register("spatial_rift_block_1", () -> new SpatialRiftBlock1Block());
	public static final RegistryObject<Block> SPATIAL_RIFT_BLOCK_2 = REGISTRY.register("spatial_rift_block_2", () -> new SpatialRiftBlock2Block());
	public static final RegistryObject<Block> SPATIAL_RIFT_BLOCK_3 = REGISTRY.register("spatial_rift_block_3", () -> new SpatialRiftBlock3Block());
	public static final RegistryObject<Block> SPATIAL_RIFT_BLOCK_4 = REGISTRY.register("spatial_rift_block_4", () -> new SpatialRiftBlock4Block());
	/**
	 * Field names do not map cleanly to classes: SPATIAL_RIFT builds SpatialRiftBlock, while
	 * SPATIAL_RIFT_BLOCK below builds SpatialRiftBlockBlock, so check the class before editing
	 * either entry.
	 */
	public static final RegistryObject<Block> SPATIAL_RIFT = REGISTRY.register("spatial_rift", () -> new SpatialRiftBlock());
	public static final RegistryObject<Block> UNKNOWN_BLOCK = REGISTRY.register("unknown_block", () -> new UnknownBlockBlock());
	public static final RegistryObject<Block> SPATIAL_RIFT_BLOCK = REGISTRY.register("spatial_rift_block", () -> new SpatialRiftBlockBlock());
	public static final RegistryObject<Block> MYSTERIOUS_CARGO = REGISTRY.register("mysterious_cargo", () -> new MysteriousCargoBlock());
}
