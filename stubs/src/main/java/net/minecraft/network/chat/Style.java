// Stand-in for Minecraft's chat Style: colour, underline, hover and click.
package net.minecraft.network.chat;

/**
 * Only four fields; Minecraft's Style also holds bold, italic, font and more.
 */
public record Style(TextColor color, Boolean underlined, HoverEvent hover, ClickEvent click) {
    public static final Style EMPTY = new Style(null, null, null, null);

    public Style m_131148_(TextColor newColor) { return new Style(newColor, underlined, hover, click); }

    public Style m_131136_(Boolean newUnderlined) { return new Style(color, newUnderlined, hover, click); }

    public Style m_131144_(HoverEvent newHover) { return new Style(color, underlined, newHover, click); }

    public Style m_131142_(ClickEvent newClick) { return new Style(color, underlined, hover, newClick); }
}
