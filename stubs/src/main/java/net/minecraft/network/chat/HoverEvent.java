// Stand-in for Minecraft's HoverEvent: a text or an item shown under the mouse.
package net.minecraft.network.chat;

import net.minecraft.world.item.ItemStack;

public record HoverEvent(Action<?> action, Object value) {
    public static final class Action<T> {
        public static final Action<Component> f_130831_ = new Action<>();
        public static final Action<ItemStackInfo> f_130832_ = new Action<>();
    }

    public record ItemStackInfo(ItemStack stack) {}
}
