/*
 * Carries an FTB Quests quest ID from a client to the server, where it is broadcast on behalf of
 * the sending player. The ID travels as a raw long. Handling runs on the main thread and ignores
 * packets without a player sender.
 */
package com.example.itemchat.net;

import com.example.itemchat.server.QuestBroadcaster;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public final class ShareQuestPacket {

    private final long questId;

    public ShareQuestPacket(long questId) {
        this.questId = questId;
    }

    public long questId() {
        return questId;
    }

    public static void encode(ShareQuestPacket packet, FriendlyByteBuf buf) {
        buf.writeLong(packet.questId);
    }

    public static ShareQuestPacket decode(FriendlyByteBuf buf) {
        return new ShareQuestPacket(buf.readLong());
    }

    /**
     * The ID is not checked here; a zero or unknown value goes to QuestBroadcaster as is. The
     * packet is marked handled before the queued work runs.
     */
    public static void handle(ShareQuestPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            if (sender == null) {
                return;
            }
            QuestBroadcaster.broadcast(sender, packet.questId);
        });
        context.setPacketHandled(true);
    }
}
