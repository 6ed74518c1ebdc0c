// Stand-in for Minecraft's Connection: the server's player at its end, and the channels it has.
package net.minecraft.network;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record Connection(ServerPlayer player, Set<ResourceLocation> remoteChannels) {
    public Connection(ServerPlayer player) { this(player, new HashSet<>()); }
}
