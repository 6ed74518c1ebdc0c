/*
 * Resolves FTB Quests quests by numeric ID on the server and announces one in chat with a
 * clickable title. parseId turns a quest code string into an ID, and questExists checks that the
 * ID names a Quest in the server quest file. broadcast builds the message and sends it to every
 * online player. questExists and broadcast both read the file through serverQuestFile and treat a
 * null file as nothing found.
 */
package com.example.itemchat.server;

import dev.ftb.mods.ftbquests.api.FTBQuestsAPI;
import dev.ftb.mods.ftbquests.quest.BaseQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.QuestObject;
import dev.ftb.mods.ftbquests.quest.QuestObjectBase;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Wrapper around FTB Quests APIs on the server. Callers check that the
 * ftbquests mod is loaded before calling into this class.
 */
final class FtbQuestServerBridge {

    private FtbQuestServerBridge() {}

    static long parseId(String code) {
        return QuestObjectBase.parseCodeString(code);
    }

    static boolean questExists(long questId) {
        BaseQuestFile file = serverQuestFile();
        // A null file, a missing ID, or an object that is not a Quest all give false.
        return file != null && file.get(questId) instanceof Quest;
    }

    static void broadcast(ServerPlayer sender, long questId) {
        MinecraftServer server = sender.m_20194_();
        // With no server there is no one to send to, so the method returns without telling the
        // sender.
        if (server == null) {
            return;
        }
        BaseQuestFile file = serverQuestFile();
        // An unavailable quest file returns silently, while an unknown quest ID below sends the
        // sender a red error.
        if (file == null) {
            return;
        }

        Quest quest = questById(file, questId);
        if (quest == null) {
            sender.m_213846_(Component.m_237113_("找不到这条 FTB 任务。").m_130940_(ChatFormatting.RED));
            return;
        }

        // The ID is encoded back to its code string for the /itemchat quest command. The title and
        // the button both run this same command, so clicking either one opens the same quest.
        String code = QuestObjectBase.getCodeString(questId);
        String openCommand = "/itemchat quest " + code;
        // The style is applied to a mutable form of the quest title, so its hover text and click
        // command attach to the title text itself.
        MutableComponent title = quest.getTitle().m_6881_()
                .m_130938_(style -> style
                        .m_131148_(TextColor.m_131270_(ChatFormatting.GREEN))
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_("点击在 FTB 任务中查看这条任务")))
                        .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, openCommand)));
        MutableComponent feedback = Component.m_237113_("[任务] ").m_130940_(ChatFormatting.GOLD)
                .m_7220_(Component.m_237113_(sender.m_7755_().getString()).m_130940_(ChatFormatting.AQUA))
                .m_7220_(Component.m_237113_(" 展示了 ").m_130940_(ChatFormatting.GRAY))
                .m_7220_(title)
                .m_7220_(Component.m_237113_(" "))
                .m_7220_(Component.m_237113_("[检查任务]").m_130938_(style -> style
                        .m_131148_(TextColor.m_131270_(ChatFormatting.YELLOW))
                        .m_131136_(true)
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_("点击打开 FTB 任务书并定位到这条任务")))
                        .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, openCommand))));

        // The same component is sent to every online player, including the sender.
        for (ServerPlayer recipient : server.m_6846_().m_11314_()) {
            recipient.m_213846_(feedback);
        }
    }

    private static Quest questById(BaseQuestFile file, long questId) {
        QuestObject object = file.get(questId);
        // Any object that is not a Quest becomes null, which broadcast reports to the sender as
        // not found.
        return object instanceof Quest quest ? quest : null;
    }

    private static BaseQuestFile serverQuestFile() {
        return FTBQuestsAPI.api().getQuestFile(false);
    }
}
