// Stand-in for Minecraft's chat Component: text with a style and appended parts.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    MutableComponent m_6881_();

    String getString();

    Style getStyle();

    List<Component> getSiblings();
}
