/*
 * Registers a server command tree under "itemchat" with two branches for clickable chat text:
 * "jei" takes a resource-location item argument and "quest" takes a single-word id. Each branch
 * finds the executing player and sends a packet back to that same player through ItemChatNetwork.
 * The quest branch first checks that FTB Quests is loaded and that the parsed id names an existing
 * quest. Handlers return 1 when a packet is sent and 0 otherwise.
 */
package com.example.itemchat.server;

import com.example.itemchat.ItemChat;
import com.example.itemchat.net.ItemChatNetwork;
import com.example.itemchat.net.OpenJeiPacket;
import com.example.itemchat.net.OpenQuestPacket;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/**
 * 供聊天中可点击文本使用的内部指令：把 JEI 配方图 / FTB 任务打开包发给执行指令的玩家自己。
 */
@Mod.EventBusSubscriber(modid = ItemChat.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ItemChatCommands {

    /**
     * Checked through ModList before any FtbQuestServerBridge call, so quest lookups only run when
     * that mod is present.
     */
    private static final String FTB_QUESTS_MOD_ID = "ftbquests";

    private ItemChatCommands() {}

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        // The argument names "item" and "id" must match the names read back inside each executes
        // lambda, or Brigadier fails when the command runs.
        dispatcher.register(Commands.m_82127_("itemchat")
                .then(Commands.m_82127_("jei")
                        .then(Commands.m_82129_("item", ResourceLocationArgument.m_106984_())
                                .executes(ctx -> openInJei(ctx.getSource(),
                                        ResourceLocationArgument.m_107011_(ctx, "item")))))
                .then(Commands.m_82127_("quest")
                        .then(Commands.m_82129_("id", StringArgumentType.word())
                                .executes(ctx -> openInFtbQuest(ctx.getSource(),
                                        StringArgumentType.getString(ctx, "id"))))));
    }

    private static int openInJei(CommandSourceStack source, ResourceLocation itemId) {
        ServerPlayer player = source.m_230896_();
        if (player == null) {
            return 0; // 控制台无法展开 JEI 图
        }
        ItemChatNetwork.sendToPlayer(player, new OpenJeiPacket(itemId));
        return 1;
    }

    private static int openInFtbQuest(CommandSourceStack source, String questIdText) {
        ServerPlayer player = source.m_230896_();
        // A non-player source gets 0 here with no feedback message, the same as in openInJei.
        if (player == null) {
            return 0;
        }
        if (!ModList.get().isLoaded(FTB_QUESTS_MOD_ID)) {
            source.m_81352_(Component.m_237113_("当前服务器没有安装 FTB 任务。").m_130940_(ChatFormatting.RED));
            return 0;
        }

        long questId = FtbQuestServerBridge.parseId(questIdText);
        // A parsed id of 0 is rejected like an unknown quest, and the error echoes the raw text as
        // typed rather than the parsed number.
        if (questId == 0L || !FtbQuestServerBridge.questExists(questId)) {
            source.m_81352_(Component.m_237113_("找不到这条 FTB 任务：" + questIdText).m_130940_(ChatFormatting.RED));
            return 0;
        }

        ItemChatNetwork.sendToPlayer(player, new OpenQuestPacket(questId));
        return 1;
    }
}
