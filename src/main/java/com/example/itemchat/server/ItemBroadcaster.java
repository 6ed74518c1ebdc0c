/*
 * Announces in chat an item a player is showing. An empty stack, a missing server or an item with
 * no registry key stops the method before anything is sent. Otherwise it builds a prefix, the
 * sender's name and the item name. The name shows the item's tooltip on hover and, when clicked,
 * runs /itemchat jei with the registry ID. An optional count and a check button that runs the same
 * command follow, and the finished message goes to every online player.
 */
package com.example.itemchat.server;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 在聊天里展示一个物品：服务端构造一条带物品悬浮提示的系统消息并推送给所有玩家。
 */
public final class ItemBroadcaster {

    private ItemBroadcaster() {}

    public static void broadcast(ServerPlayer sender, ItemStack stack) {
        // An empty stack has nothing to show, so nothing is sent and the sender gets no feedback.
        if (stack.m_41619_()) {
            return;
        }
        MinecraftServer server = sender.m_20194_();
        if (server == null) {
            return;
        }

        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // The registry key is needed to build the click command, so an item without one produces
        // no message.
        if (id == null) {
            return;
        }

        // 物品名：绿色高亮，悬浮显示物品提示，
        // 点击运行 /itemchat jei，打开 JEI 配方图。
        String jeiCommand = "/itemchat jei " + id;
        // For an item with key minecraft:stone the command is "/itemchat jei minecraft:stone". The
        // show-item hover event is given the stack, so hovering displays that stack's tooltip.
        MutableComponent itemName = stack.m_41786_().m_6881_()
                .m_130938_(style -> style
                        .m_131148_(TextColor.m_131270_(ChatFormatting.GREEN))
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130832_, new HoverEvent.ItemStackInfo(stack)))
                        .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, jeiCommand)));

        MutableComponent msg = Component.m_237113_("[物品] ").m_130940_(ChatFormatting.GOLD)
                .m_7220_(Component.m_237113_(sender.m_7755_().getString()).m_130940_(ChatFormatting.AQUA))
                .m_7220_(Component.m_237113_(" 展示了 ").m_130940_(ChatFormatting.GRAY))
                .m_7220_(itemName);

        // A count suffix is added only above one: a stack of 16 appends " ×16", and a single item
        // adds nothing.
        if (stack.m_41613_() > 1) {
            msg.m_7220_(Component.m_237113_(" ×" + stack.m_41613_()).m_130940_(ChatFormatting.DARK_GRAY));
        }

        // 额外的“检查”按钮：与点击物品名等价。
        msg.m_7220_(Component.m_237113_(" "))
                .m_7220_(Component.m_237113_("[检查]").m_130938_(style -> style
                        .m_131148_(TextColor.m_131270_(ChatFormatting.YELLOW))
                        .m_131136_(true)
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, Component.m_237113_("点击检查该物品的配方")))
                        .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, jeiCommand))));

        // One message object is built once and sent to each online player.
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            player.m_213846_(msg);
        }
    }
}
