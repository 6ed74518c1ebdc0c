/*
 * Checks FTB Quests sharing: a middle press in the quest book shares the quest whose button is
 * under the mouse, and the chat link opens the book at that quest. An unknown id, or FTB Quests
 * missing on the server or the client, each gets its own notice.
 */
package com.example.itemchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.example.itemchat.net.ItemChatNetwork;
import com.example.itemchat.net.OpenQuestPacket;
import com.example.itemchat.net.ShareQuestPacket;

import dev.ftb.mods.ftblibrary.ui.ScreenWrapper;

import host.ExampleHost;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModList;

import org.junit.jupiter.api.Test;

class QuestTest {

    /**
     * The quest id as a sixteen-digit hex code, the form used in the chat command.
     */
    private static final String CODE = "1A2B3C4D5E6F7081";
    private final ExampleHost host = new ExampleHost();

    QuestTest() {
        // A second quest comes first, so the book holds two buttons and only the one under the
        // mouse may be shared.
        host.run("quest 0000000000000002 Other");
        host.run("quest " + CODE + " Get Wood");
    }

    @Test
    void middleClickInTheBookSharesTheQuestUnderTheMouse() {
        String message = " <- [任务] Steve 展示了 Get Wood [检查任务]\n"
                + "  click: /itemchat quest " + CODE + "\n  hover: 点击在 FTB 任务中查看这条任务\n"
                + "  click: /itemchat quest " + CODE + "\n  hover: 点击打开 FTB 任务书并定位到这条任务\n";
        assertEquals("Steve" + message + "Alex" + message, host.run("book " + CODE));
    }

    @Test
    void theChatLinkOpensTheBookAtTheQuest() {
        assertEquals("quest book opens at " + CODE + "\n", host.run("/itemchat quest " + CODE));
        assertInstanceOf(ScreenWrapper.class, Minecraft.m_91087_().f_91080_);
    }

    @Test
    void unknownQuestsAndFtbQuestsMissing() {
        // FFFF parses but names no quest; the command's reply repeats the code, while the share
        // packet's reply does not.
        assertEquals("Steve <- 找不到这条 FTB 任务：FFFF\n", host.run("/itemchat quest FFFF"));
        ItemChatNetwork.sendToServer(new ShareQuestPacket(0xFFFF));
        assertEquals("Steve <- 找不到这条 FTB 任务。\n", host.report());

        // With ftbquests unloaded, sharing, the command and the client's open packet are each
        // refused with a different message.
        ModList.get().loaded.remove("ftbquests");
        ItemChatNetwork.sendToServer(new ShareQuestPacket(0x1A2B3C4D5E6F7081L));
        assertEquals("Steve <- 当前服务器没有安装 FTB 任务，无法展示任务。\n", host.report());
        assertEquals("Steve <- 当前服务器没有安装 FTB 任务。\n", host.run("/itemchat quest " + CODE));
        ItemChatNetwork.sendToPlayer(host.steve, new OpenQuestPacket(0x1A2B3C4D5E6F7081L));
        assertEquals("Steve (chat) <- 未检测到 FTB 任务，无法查看该任务。\n", host.report());
    }
}
