/*
 * Carries an item stack from a client to the server so it can be shared with other players. Every
 * instance, whether built for sending or produced by decoding, passes through sanitizeForNetwork.
 * The stack's tag is therefore size-checked on both sides. The server handler forwards the stack
 * with its sender to ItemBroadcaster.
 */
package com.example.itemchat.net;

import com.example.itemchat.server.ItemBroadcaster;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public final class ShareItemPacket {

    /**
     * Upper bound on the character length of the tag's toString form; longer tags are dropped.
     */
    private static final int MAX_TAG_CHARS = 12_000;

    private final ItemStack stack;

    public ShareItemPacket(ItemStack stack) {
        // decode also goes through this constructor, so incoming stacks are sanitized again on the
        // server.
        this.stack = sanitizeForNetwork(stack);
    }

    public ItemStack stack() {
        return stack;
    }

    public static void encode(ShareItemPacket packet, FriendlyByteBuf buf) {
        buf.m_130055_(packet.stack);
    }

    public static ShareItemPacket decode(FriendlyByteBuf buf) {
        return new ShareItemPacket(buf.m_130267_());
    }

    /**
     * The work is queued onto the main thread. A null sender means the packet did not come from a
     * player, and it is ignored.
     */
    public static void handle(ShareItemPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            if (sender == null) {
                return;
            }
            ItemBroadcaster.broadcast(sender, packet.stack);
        });
        context.setPacketHandled(true);
    }

    /**
     * Works on the m_41777_ copy, so the caller's stack is never altered. For example, a tag whose
     * string form is 15,000 characters has null passed to m_41751_, while one of exactly 12,000 is
     * kept because the test is strictly greater.
     */
    private static ItemStack sanitizeForNetwork(ItemStack stack) {
        ItemStack copy = stack.m_41777_();
        CompoundTag tag = copy.m_41783_();
        if (tag != null) {
            if (tag.toString().length() > MAX_TAG_CHARS) {
                copy.m_41751_(null);
            }
        }
        return copy;
    }
}
