// Stand-in for Minecraft's ItemStack: an item, its count and its tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

/**
 * The hover name is always the item's literal name; unlike Minecraft, a custom name in the tag is
 * ignored.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : (CompoundTag) tag.clone();
        return copy;
    }

    public CompoundTag m_41783_() { return tag; }

    public void m_41751_(CompoundTag newTag) { tag = newTag; }

    public Item m_41720_() { return item; }

    public Component m_41786_() { return Component.m_237113_(item.name); }

    public int m_41613_() { return count; }
}
