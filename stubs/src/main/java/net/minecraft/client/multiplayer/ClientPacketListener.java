// Stand-in for Minecraft's ClientPacketListener: m_104910_() is its connection.
package net.minecraft.client.multiplayer;

import net.minecraft.network.Connection;

public record ClientPacketListener(Connection m_104910_) {}
