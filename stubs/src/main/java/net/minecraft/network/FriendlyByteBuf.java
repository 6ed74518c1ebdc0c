// Stand-in for Minecraft's FriendlyByteBuf: the values written, read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Values queue as objects, not bytes, and items are stored as copies.
 */
public class FriendlyByteBuf {
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public void writeLong(long value) { values.add(value); }

    public long readLong() { return (Long) values.remove(); }

    public void m_130085_(ResourceLocation id) { values.add(id.toString()); }

    public ResourceLocation m_130281_() { return new ResourceLocation((String) values.remove()); }

    public void m_130055_(ItemStack stack) { values.add(stack.m_41777_()); }

    public ItemStack m_130267_() { return (ItemStack) values.remove(); }
}
