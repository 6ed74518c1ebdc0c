/*
 * Checks item sharing from the client: a middle press over a filled slot sends that stack to every
 * player as a styled chat line, while a right press, a middle release, an empty slot or a server
 * without ItemChat's channel sends nothing. The last test passes an item's tag through the share
 * packet to show that a 12,000-character tag is dropped and an 11,000-character one kept.
 */
package com.example.itemchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.itemchat.net.ShareItemPacket;

import host.ExampleHost;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ItemSharingTest {

    private final ExampleHost host = new ExampleHost();

    @Test
    void middleClickOnASlotSharesTheItemWithEveryPlayer() {
        host.run("item minecraft:diamond Diamond");
        String message = " <- [物品] Steve 展示了 Diamond ×3 [检查]\n"
                + "  click: /itemchat jei minecraft:diamond\n  hover: minecraft:diamond\n"
                + "  click: /itemchat jei minecraft:diamond\n  hover: 点击检查该物品的配方\n";
        host.act("slot minecraft:diamond 3");
        assertEquals(ChatFormatting.GREEN, host.alex.inbox.get(0).getSiblings().get(2).getStyle().color().format());
        assertEquals("Steve" + message + "Alex" + message, host.report());
        // With no count given the stack holds one, so the line has no "×3"; only the start of
        // Steve's line is checked.
        assertTrue(host.run("slot minecraft:diamond").startsWith("Steve <- [物品] Steve 展示了 Diamond [检查]\n"));
    }

    @Test
    void nothingIsSentWithoutTheServerChannelOrAMiddlePressOnAnItem() {
        host.run("item minecraft:diamond Diamond");
        assertEquals("", host.run("slot minecraft:air"));
        host.run("slot minecraft:diamond");
        // A right press and a middle release must pass through uncancelled and cause nothing.
        assertFalse(host.click(GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_PRESS).isCanceled());
        assertFalse(host.click(GLFW.GLFW_MOUSE_BUTTON_MIDDLE, GLFW.GLFW_RELEASE).isCanceled());
        assertEquals("", host.report());

        // Clearing the channels known on the other end plays a server without ItemChat; the press
        // then only warns Steve on his action bar.
        host.connection.remoteChannels().clear();
        assertEquals("Steve (action bar) <- 当前服务器没有安装 ItemChat，无法向其他玩家展示物品。\n",
                host.run("slot minecraft:diamond"));
    }

    @Test
    void aTagOverTwelveThousandCharactersIsDroppedAndASmallerOneKept() {
        CompoundTag tag = new CompoundTag();
        tag.put("text", "x".repeat(11_000));
        assertEquals(tag, sent(tag));
        tag.put("text", "x".repeat(12_000));
        assertNull(sent(tag));
    }

    /**
     * Encodes a book carrying the tag and decodes it again, returning the tag that arrived, or
     * null when it was dropped.
     */
    private static CompoundTag sent(CompoundTag tag) {
        ItemStack book = new ItemStack(new Item("Book"));
        book.m_41751_(tag);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        ShareItemPacket.encode(new ShareItemPacket(book), buf);
        return ShareItemPacket.decode(buf).stack().m_41783_();
    }
}
