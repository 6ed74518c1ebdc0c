/*
 * Defines the mod's entry point and its ID. Mod construction registers the network channel's
 * messages; id() puts any path in the "itemchat" namespace, so id("main") gives itemchat:main.
 */
package com.example.itemchat;

import com.example.itemchat.net.ItemChatNetwork;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

@Mod(ItemChat.MOD_ID)
public final class ItemChat {

    public static final String MOD_ID = "itemchat";

    /**
     * Registers the packets once, when the mod is constructed, so they exist before any connection
     * uses the channel.
     */
    public ItemChat() {
        ItemChatNetwork.register();
    }

    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
