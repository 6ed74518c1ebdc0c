/*
 * Carries an FTB Quests quest ID from the server to one client, asking it to open that quest. The
 * ID travels as a raw 8-byte long. On the main thread it is passed to
 * ClientPayloadHandler.openQuest, which runs only on the client dist.
 */
package com.example.itemchat.net;

import com.example.itemchat.client.ClientPayloadHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public final class OpenQuestPacket {

    private final long questId;

    public OpenQuestPacket(long questId) {
        this.questId = questId;
    }

    public long questId() {
        return questId;
    }

    public static void encode(OpenQuestPacket packet, FriendlyByteBuf buf) {
        buf.writeLong(packet.questId);
    }

    public static OpenQuestPacket decode(FriendlyByteBuf buf) {
        return new OpenQuestPacket(buf.readLong());
    }

    /**
     * The queued work and the dist check follow OpenJeiPacket: the action runs on the client main
     * thread, and the packet is marked handled immediately.
     */
    public static void handle(OpenQuestPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientPayloadHandler.openQuest(packet.questId)));
        context.setPacketHandled(true);
    }
}
