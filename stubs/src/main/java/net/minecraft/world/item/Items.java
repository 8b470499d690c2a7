// Stand-in for Minecraft's net.minecraft.world.item.Items (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item.Properties());
	public static final Item f_42393_ = register("netherite_sword", new Item.Properties().m_41503_(2031).m_41486_());
	public static final Item f_42415_ = register("diamond", new Item.Properties());
	public static final Item f_42416_ = register("iron_ingot", new Item.Properties());
	public static final Item f_42417_ = register("gold_ingot", new Item.Properties());
	public static final Item f_42418_ = register("netherite_ingot", new Item.Properties().m_41486_());
	/**
	 * A plain item here; Minecraft's milk bucket is its own drinkable item class that leaves an
	 * empty bucket.
	 */
	public static final Item f_42455_ = register("milk_bucket", new Item.Properties().m_41487_(1));
	public static final Item f_42585_ = register("blaze_rod", new Item.Properties());
	public static final Item f_42616_ = register("emerald", new Item.Properties());
	public static final Item f_42747_ = register("totem_of_undying", new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	public static final Item f_151052_ = register("copper_ingot", new Item.Properties());

	private static Item register(String name, Item.Properties properties) {
		Item item = new Item(properties);
		ForgeRegistries.ITEMS.register(ResourceLocation.parse("minecraft:" + name), item);
		return item;
	}
}
