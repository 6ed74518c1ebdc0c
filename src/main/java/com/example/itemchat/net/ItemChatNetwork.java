/*
 * Sets up the mod's single network channel and the typed helpers for sending on it. Shares travel
 * from client to server, and open requests travel from server to a single player. ItemChat calls
 * register() once at construction.
 */
package com.example.itemchat.net;

import com.example.itemchat.ItemChat;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ItemChatNetwork {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * acceptMissingOr on both sides lets a peer without the mod still connect, while a peer that
     * has the channel must report version "1"; ClientEvents therefore checks that the server has
     * the channel before sending.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ItemChat.id("main"),
            () -> PROTOCOL_VERSION,
            NetworkRegistry.acceptMissingOr(PROTOCOL_VERSION),
            NetworkRegistry.acceptMissingOr(PROTOCOL_VERSION)
    );

    private ItemChatNetwork() {
    }

    /**
     * Discriminators are assigned 0 to 3 in call order, so both sides must register the same
     * messages in the same order; reordering or inserting a line shifts every later ID.
     */
    public static void register() {
        int id = 0;
        CHANNEL.registerMessage(id++, ShareItemPacket.class, ShareItemPacket::encode, ShareItemPacket::decode, ShareItemPacket::handle);
        CHANNEL.registerMessage(id++, OpenJeiPacket.class, OpenJeiPacket::encode, OpenJeiPacket::decode, OpenJeiPacket::handle);
        CHANNEL.registerMessage(id++, ShareQuestPacket.class, ShareQuestPacket::encode, ShareQuestPacket::decode, ShareQuestPacket::handle);
        CHANNEL.registerMessage(id++, OpenQuestPacket.class, OpenQuestPacket::encode, OpenQuestPacket::decode, OpenQuestPacket::handle);
    }

    /**
     * The typed overloads limit which packets can go to the server and which to a player.
     */
    public static void sendToServer(ShareItemPacket packet) {
        CHANNEL.sendToServer(packet);
    }

    public static void sendToServer(ShareQuestPacket packet) {
        CHANNEL.sendToServer(packet);
    }

    public static void sendToPlayer(ServerPlayer player, OpenJeiPacket packet) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    public static void sendToPlayer(ServerPlayer player, OpenQuestPacket packet) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
