// Stand-in for Minecraft's ServerPlayer: a named player, keeping the messages it gets.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

/**
 * Messages are kept in inbox rather than sent to the player's client.
 */
public class ServerPlayer {
    public final List<Component> inbox = new ArrayList<>();
    private final MinecraftServer server;
    private final String name;

    public ServerPlayer(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public MinecraftServer m_20194_() { return server; }

    public void m_213846_(Component message) { inbox.add(message); }

    public Component m_7755_() { return Component.m_237113_(name); }
}
