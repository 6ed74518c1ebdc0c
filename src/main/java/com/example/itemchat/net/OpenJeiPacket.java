/*
 * Carries an item registry ID from the server to one client, telling it to open JEI recipes for
 * that item. The ID is written to the buffer with m_130085_ and read back with m_130281_, then
 * handed to ClientPayloadHandler.openJei on the main thread.
 */
package com.example.itemchat.net;

import com.example.itemchat.client.ClientPayloadHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public final class OpenJeiPacket {

    private final ResourceLocation itemId;

    public OpenJeiPacket(ResourceLocation itemId) {
        this.itemId = itemId;
    }

    public ResourceLocation itemId() {
        return itemId;
    }

    public static void encode(OpenJeiPacket packet, FriendlyByteBuf buf) {
        buf.m_130085_(packet.itemId);
    }

    public static OpenJeiPacket decode(FriendlyByteBuf buf) {
        return new OpenJeiPacket(buf.m_130281_());
    }

    /**
     * enqueueWork moves the action off the network thread, and DistExecutor runs it only on the
     * client dist, so ClientPayloadHandler is never invoked on a dedicated server. The packet is
     * marked handled right away, before the queued work runs.
     */
    public static void handle(OpenJeiPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientPayloadHandler.openJei(packet.itemId)));
        context.setPacketHandled(true);
    }
}
