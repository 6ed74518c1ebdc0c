// Stand-in for Minecraft's client packet listener: m_104910_() is its connection to the server.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;

public record ClientPacketListener(Connection m_104910_) {}
