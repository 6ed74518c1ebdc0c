/*
 * Checks the JEI side: a middle press over an item in any of JEI's three panels shares it, and the
 * chat link's command opens JEI on that item's recipes and closes chat. The panels are asked in a
 * fixed order, and an unknown item or a missing JEI gets a coloured chat notice instead.
 */
package com.example.itemchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ExampleHost;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;

class JeiTest {

    private final ExampleHost host = new ExampleHost();

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh host with these two
     * items registered.
     */
    JeiTest() {
        host.run("item minecraft:diamond Diamond");
        host.run("item minecraft:apple Apple");
    }

    @Test
    void middleClickInAnyJeiPanelSharesTheItem() {
        for (String panel : new String[] {"list", "recipes", "bookmarks"}) {
            assertTrue(host.run("jei " + panel + " minecraft:diamond").contains(
                    "Alex <- [物品] Steve 展示了 Diamond [检查]\n  click: /itemchat jei minecraft:diamond\n"), panel);
        }
    }

    @Test
    void theChatLinkOpensJeiAtTheItemsRecipes() {
        // The link asks JEI for the item in the OUTPUT role, and the chat screen it was clicked
        // from is gone afterwards.
        assertEquals("JEI shows OUTPUT minecraft:diamond\n", host.run("/itemchat jei minecraft:diamond"));
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void panelOrderUnknownItemAndJeiMissing() {
        // An item in the list panel wins over the recipes panel, and the recipes panel wins over
        // bookmarks, so Apple is shared both times instead of Diamond.
        host.jei.list = new ItemStack(ExampleHost.item("minecraft:apple"));
        assertTrue(host.run("jei recipes minecraft:diamond").startsWith("Steve <- [物品] Steve 展示了 Apple"));
        host.jei.recipes = new ItemStack(ExampleHost.item("minecraft:apple"));
        assertTrue(host.run("jei bookmarks minecraft:diamond").startsWith("Steve <- [物品] Steve 展示了 Apple"));

        host.act("/itemchat jei minecraft:nothing");
        assertEquals(ChatFormatting.RED, Minecraft.m_91087_().f_91074_.chat.get(0).getStyle().color().format());
        assertEquals("Steve (chat) <- 未知物品：minecraft:nothing\n", host.report());

        // With jei no longer among the loaded mods, the link answers with a yellow notice instead
        // of opening JEI.
        ModList.get().loaded.remove("jei");
        host.act("/itemchat jei minecraft:diamond");
        assertEquals(ChatFormatting.YELLOW, Minecraft.m_91087_().f_91074_.chat.get(0).getStyle().color().format());
        assertEquals("Steve (chat) <- 未检测到 JEI，无法查看物品配方。\n", host.report());
    }
}
