/*
 * Shows a quest in chat while keeping FTB Quests calls behind a mod check. A zero ID is ignored. A
 * server without the mod sends the sender an error. Otherwise the work passes to
 * FtbQuestServerBridge.
 */
package com.example.itemchat.server;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModList;

/**
 * 在聊天里展示一条 FTB 任务：服务端构造一条带可点击标题的系统消息并推送给所有玩家。
 * 点击会执行 /itemchat quest <id>，服务端再把打开任务书的包发给点击者。
 */
public final class QuestBroadcaster {

    private static final String FTB_QUESTS_MOD_ID = "ftbquests";

    private QuestBroadcaster() {}

    public static void broadcast(ServerPlayer sender, long questId) {
        // Zero is treated as no quest and is dropped without feedback.
        if (questId == 0L) {
            return;
        }
        // 先检查模组是否加载，再调用桥接类。
        if (!ModList.get().isLoaded(FTB_QUESTS_MOD_ID)) {
            sender.m_213846_(Component.m_237113_("当前服务器没有安装 FTB 任务，无法展示任务。").m_130940_(ChatFormatting.RED));
            return;
        }
        // This call is reached only after the mod check passes.
        FtbQuestServerBridge.broadcast(sender, questId);
    }
}
