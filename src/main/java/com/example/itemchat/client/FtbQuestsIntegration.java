/*
 * Finds the FTB Quests quest under the cursor and opens a quest by ID. A vanilla Screen counts as
 * a quest screen only when it is an IScreenWrapper whose wrapped GUI is a QuestScreen. The quest
 * panel's widgets are scanned for a hovered quest button, and 0L stands for "none found".
 * ClientEvents and ClientPayloadHandler call these methods only after checking that FTB Quests is
 * loaded.
 */
package com.example.itemchat.client;

import dev.ftb.mods.ftblibrary.ui.IScreenWrapper;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestPositionableButton;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.Movable;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

/**
 * Thin integration layer that only touches FTB Quests classes when the mod is present.
 */
public final class FtbQuestsIntegration {

    private FtbQuestsIntegration() {
    }

    @Nullable
    private static QuestScreen asQuestScreen(Screen screen) {
        if (screen instanceof IScreenWrapper wrapper && wrapper.getGui() instanceof QuestScreen questScreen) {
            return questScreen;
        }
        return null;
    }

    public static boolean isQuestScreen(Screen screen) {
        return asQuestScreen(screen) != null;
    }

    /**
     * Widgets are checked in panel order and the first hovered QuestPositionableButton wins. Its
     * ID comes from the Movable that moveAndDeleteFocus returns. Without a quest screen or a
     * hovered button the result is 0L.
     */
    public static long getQuestIdUnderMouse(Screen screen) {
        QuestScreen questScreen = asQuestScreen(screen);
        if (questScreen == null) {
            return 0L;
        }
        return questScreen.questPanel.getWidgets().stream()
                .filter(QuestPositionableButton.class::isInstance)
                .filter(Widget::isMouseOver)
                .map(widget -> ((QuestPositionableButton) widget).moveAndDeleteFocus())
                .mapToLong(Movable::getMovableID)
                .findFirst()
                .orElse(0L);
    }

    public static void openQuest(long questId) {
        ClientQuestFile.openBookToQuestObject(questId);
    }
}
