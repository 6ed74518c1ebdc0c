// Stand-in for FTB Quests' client quest file: opens the quest book at an object.
package dev.ftb.mods.ftbquests.client;

import dev.ftb.mods.ftblibrary.ui.ScreenWrapper;
import dev.ftb.mods.ftbquests.api.FTBQuestsAPI;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;

import net.minecraft.client.Minecraft;

public final class ClientQuestFile {

    private ClientQuestFile() {}

    public static void openBookToQuestObject(long id) {
        QuestScreen book = new QuestScreen(FTBQuestsAPI.api().getQuestFile(true), id);
        Minecraft.m_91087_().m_91152_(new ScreenWrapper(book));
    }
}
