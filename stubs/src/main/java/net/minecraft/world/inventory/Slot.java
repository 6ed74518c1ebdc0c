// Stand-in for Minecraft's inventory Slot: m_7993_() is the stack it holds.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public record Slot(ItemStack m_7993_) {

    public boolean m_6657_() {
        return !m_7993_.m_41619_();
    }
}
