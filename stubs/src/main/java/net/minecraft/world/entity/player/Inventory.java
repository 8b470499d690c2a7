// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory (Minecraft 1.20.1 / Forge 47 API), not the real class.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** 36 slots (the selected one is the main hand) and the off hand. */
public class Inventory {
	public final ItemStack[] items = new ItemStack[36];
	public ItemStack offhand = ItemStack.f_41583_;
	public int selected;

	public Inventory() {
		Arrays.fill(items, ItemStack.f_41583_);
	}

	public ItemStack getSelected() {
		return items[selected];
	}

	/** Merges into stacks of the same item, then fills the first empty slot; false if nothing was left room. */
	public boolean add(ItemStack stack) {
		for (ItemStack s : items)
			if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && s.m_41613_() < s.m_41741_()) {
				int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
				s.m_41764_(s.m_41613_() + n);
				stack.m_41774_(n);
				if (stack.m_41619_())
					return true;
			}
		for (int i = 0; i < items.length; i++)
			if (items[i].m_41619_()) {
				items[i] = stack.m_41777_();
				stack.m_41764_(0);
				return true;
			}
		return false;
	}

	public boolean m_36063_(ItemStack stack) {
		for (ItemStack s : items)
			if (!s.m_41619_() && s.m_41720_() == stack.m_41720_())
				return true;
		return !offhand.m_41619_() && offhand.m_41720_() == stack.m_41720_();
	}

	public int m_18947_(Item item) {
		return m_36022_(s -> s.m_41720_() == item, 0, null);
	}

	/** Removes up to maxCount matching items (all when negative, none when 0) and returns how many matched. */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		// Unlike Minecraft, an empty stack can return true here, and a partly added stack returns
		// false.
		int found = 0;
		for (int i = 0; i <= items.length; i++) {
			ItemStack s = i < items.length ? items[i] : offhand;
			if (s.m_41619_() || !predicate.test(s))
				continue;
			int n = maxCount < 0 ? s.m_41613_() : Math.min(maxCount - found, s.m_41613_());
			found += maxCount == 0 ? s.m_41613_() : n;
			if (maxCount != 0)
				s.m_41774_(n);
			if (maxCount > 0 && found >= maxCount)
				break;
		}
		return found;
	}
}
