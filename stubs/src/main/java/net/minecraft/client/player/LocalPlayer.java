// Stand-in for Minecraft's LocalPlayer: keeps what the client shows it.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;

/**
 * Messages are stored in lists, overlay ones in actionBar, never shown on a screen.
 */
public class LocalPlayer {
    public final ClientPacketListener connection;
    public final List<Component> actionBar = new ArrayList<>();
    public final List<Component> chat = new ArrayList<>();

    public LocalPlayer(ClientPacketListener connection) { this.connection = connection; }

    public void m_5661_(Component message, boolean overlay) { (overlay ? actionBar : chat).add(message); }
}
