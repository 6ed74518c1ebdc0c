// Stand-in for Minecraft's client: the open screen and the local player.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;
    public LocalPlayer f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }

    public ClientPacketListener m_91403_() { return f_91074_ == null ? null : f_91074_.connection; }

    /**
     * Only stores the screen; the game's setScreen also closes the old one and sets up the new.
     */
    public void m_91152_(Screen screen) { f_91080_ = screen; }
}
