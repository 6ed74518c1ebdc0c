/*
 * Runs the client-side actions behind the server's open packets: showing JEI recipes for an item
 * ID and opening an FTB Quests entry. Each action checks that its mod is loaded and reports a
 * problem to the player in chat. If a chat screen is open it is closed first, so the target screen
 * can be shown in its place.
 */
package com.example.itemchat.client;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public final class ClientPayloadHandler {

    private static final String JEI_MOD_ID = "jei";
    private static final String FTB_QUESTS_MOD_ID = "ftbquests";

    private ClientPayloadHandler() {
    }

    /**
     * The item is rebuilt from its registry ID alone, so only the bare item type reaches JEI, with
     * none of the shared stack's extra data.
     */
    public static void openJei(ResourceLocation itemId) {
        Item item = ForgeRegistries.ITEMS.getValue(itemId);
        if (item == null) {
            notifyPlayer("未知物品：" + itemId, ChatFormatting.RED);
            return;
        }
        if (!ModList.get().isLoaded(JEI_MOD_ID)) {
            notifyPlayer("未检测到 JEI，无法查看物品配方。", ChatFormatting.YELLOW);
            return;
        }
        closeChatScreen();
        JeiIntegration.showRecipes(new ItemStack(item));
    }

    /**
     * The quest ID is passed through unchecked; FtbQuestsIntegration decides what an unknown ID
     * does.
     */
    public static void openQuest(long questId) {
        if (!ModList.get().isLoaded(FTB_QUESTS_MOD_ID)) {
            notifyPlayer("未检测到 FTB 任务，无法查看该任务。", ChatFormatting.YELLOW);
            return;
        }
        closeChatScreen();
        FtbQuestsIntegration.openQuest(questId);
    }

    /**
     * Only a ChatScreen is cleared, so any other open screen is left in place.
     */
    private static void closeChatScreen() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91080_ instanceof ChatScreen) {
            minecraft.m_91152_(null);
        }
    }

    private static void notifyPlayer(String text, ChatFormatting color) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            player.m_5661_(Component.m_237113_(text).m_130940_(color), false);
        }
    }
}
