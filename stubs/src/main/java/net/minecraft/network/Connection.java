// Stand-in for Minecraft's network connection: the server's player at its other end, and the channels that side has.
package net.minecraft.network;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record Connection(ServerPlayer player, Set<ResourceLocation> remoteChannels) {
    public Connection(ServerPlayer player) { this(player, new HashSet<>()); }
}
