/*
 * Handles middle-mouse presses on the client and turns the thing under the cursor into a share
 * request to the server. Sources are tried in a fixed order: a JEI ingredient, then an FTB Quests
 * quest, then an ordinary container slot. The first hit is sent and the click is cancelled. JEI
 * and FTB Quests are only queried after ModList reports them loaded, which keeps their integration
 * classes out of play when those mods are absent. Before sending, the code checks that the server
 * has the channel and otherwise shows a local notice.
 */
package com.example.itemchat.client;

import com.example.itemchat.ItemChat;
import com.example.itemchat.net.ItemChatNetwork;
import com.example.itemchat.net.ShareItemPacket;
import com.example.itemchat.net.ShareQuestPacket;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = ItemChat.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ClientEvents {

    private static final String JEI_MOD_ID = "jei";
    private static final String FTB_QUESTS_MOD_ID = "ftbquests";

    private ClientEvents() {
    }

    /**
     * HIGHEST priority lets this handler see the click, and cancel it, before lower-priority
     * listeners.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onMouseButtonPre(InputEvent.MouseButton.Pre event) {
        // 只需要处理按下事件，避免重复发送。
        if (event.getAction() != GLFW.GLFW_PRESS) {
            return;
        }
        if (event.getButton() != GLFW.GLFW_MOUSE_BUTTON_MIDDLE) {
            return;
        }
        // Nothing is shareable without an open screen, so a null f_91080_ ends the handler.
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen == null) {
            return;
        }

        // 优先处理 JEI 中的物品。
        if (ModList.get().isLoaded(JEI_MOD_ID)) {
            ItemStack jeiStack = JeiIntegration.getItemStackUnderMouse();
            // A JEI hit wins even inside a container screen, so hovering a JEI entry never shares
            // the slot beneath it.
            if (!jeiStack.m_41619_()) {
                shareItem(jeiStack);
                event.setCanceled(true);
                return;
            }
        }

        if (ModList.get().isLoaded(FTB_QUESTS_MOD_ID)) {
            long questId = FtbQuestsIntegration.getQuestIdUnderMouse(screen);
            // 0L is the "no quest under the mouse" value from FtbQuestsIntegration, so only a
            // nonzero ID is shared.
            if (questId != 0L) {
                shareQuest(questId);
                event.setCanceled(true);
                return;
            }
        }

        // 最后再尝试常规容器。
        if (screen instanceof AbstractContainerScreen<?> containerScreen) {
            Slot slot = containerScreen.getSlotUnderMouse();
            if (slot == null || !slot.m_6657_()) {
                return;
            }
            ItemStack stack = slot.m_7993_();
            if (stack.m_41619_()) {
                return;
            }
            shareItem(stack);
            event.setCanceled(true);
        }
    }

    private static void shareItem(ItemStack stack) {
        // The channel accepts a server that lacks it, so this check stops a send that nothing
        // would receive and tells the player why.
        if (!isServerChannelPresent()) {
            notifySelf("当前服务器没有安装 ItemChat，无法向其他玩家展示物品。");
            return;
        }
        ItemChatNetwork.sendToServer(new ShareItemPacket(stack));
    }

    private static void shareQuest(long questId) {
        if (!isServerChannelPresent()) {
            notifySelf("当前服务器没有安装 ItemChat，无法向其他玩家展示任务。");
            return;
        }
        ItemChatNetwork.sendToServer(new ShareQuestPacket(questId));
    }

    /**
     * Returns false while there is no connection (m_91403_ is null), and also when the server side
     * of the channel is missing.
     */
    private static boolean isServerChannelPresent() {
        ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
        return connection != null && ItemChatNetwork.CHANNEL.isRemotePresent(connection.m_104910_());
    }

    private static void notifySelf(String text) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            player.m_5661_(Component.m_237113_(text).m_130940_(ChatFormatting.YELLOW), true);
        }
    }
}
