// Stand-in for Minecraft's TextColor: one of the chat colours.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(ChatFormatting format) {
    /**
     * Never null here, unlike Minecraft, which gives null for formats that are not colours.
     */
    public static TextColor m_131270_(ChatFormatting format) { return new TextColor(format); }
}
