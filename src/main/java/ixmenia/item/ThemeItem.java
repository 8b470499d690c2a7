/*
 * An epic food item, stacking to 64, that can be eaten on a full hunger bar and shows the
 * shield-block pose for a 32-tick use.
 */
package ixmenia.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class ThemeItem extends Item {
    public ThemeItem() {
        // Nutrition 20 with saturation modifier 20 gives 20 x 20 x 2 = 800 saturation, which the
        // game caps at the current food level.
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)
                .m_41489_(new FoodProperties.Builder().m_38760_(20).m_38758_(20f).m_38765_().m_38767_()));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 32;
    }

}
