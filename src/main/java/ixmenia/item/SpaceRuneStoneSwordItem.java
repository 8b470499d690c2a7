/*
 * Defines a sword-like item with 300 durability whose extra attack damage and slower attack speed
 * apply only in the main hand, and which runs a space-hit procedure at the struck entity's
 * position on every hit. The constructor fixes durability, fire resistance and rarity, while the
 * game calls the attribute and hit methods separately.
 */
package ixmenia.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import ixmenia.procedures.SpaceSwordHitActionProcedure;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class SpaceRuneStoneSwordItem extends Item {
    public SpaceRuneStoneSwordItem() {
        // 300 durability, fire-resistant so a dropped stack survives fire and lava, and uncommon
        // rarity.
        super(new Item.Properties().m_41503_(300).m_41486_().m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public int m_6473_() {
        // Enchantability of 20 sets how strong enchanting-table offers are.
        return 20;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        // Only the main hand gets the bonus; any other slot falls through to the base result, so
        // holding it in the off hand adds no damage.
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(super.m_7167_(equipmentSlot));
            // The base attack-damage UUID makes the tooltip show it as weapon damage: 27 plus the
            // player's base 1 gives 28.
            builder.put(Attributes.f_22281_,
                    new AttributeModifier(f_41374_, "Item modifier", 27, AttributeModifier.Operation.ADDITION));
            // Player base attack speed is 4, so 4 - 2.4 leaves 1.6 attacks per second.
            builder.put(Attributes.f_22283_,
                    new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(equipmentSlot);
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Charges one durability to the attacker per hit, so 300 durability lasts 300 hits; on
        // breaking, the main-hand break event plays the break effects.
        itemstack.m_41622_(1, sourceentity, l -> l.m_21166_(EquipmentSlot.MAINHAND));
        // The position comes from the struck entity, not the attacker; returning true counts the
        // hit as a use of the item.
        SpaceSwordHitActionProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        return true;
    }
}
