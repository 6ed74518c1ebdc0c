// Stand-in for FTB Quests' quest book: a button per quest, opened at one of them.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftbquests.quest.BaseQuestFile;
import dev.ftb.mods.ftbquests.quest.Quest;

public class QuestScreen extends Widget {
    public final Panel questPanel = new Panel();
    public final long openedAt;

    public QuestScreen(BaseQuestFile file, long openedAt) {
        this.openedAt = openedAt;
        file.objects.values().stream().filter(Quest.class::isInstance)
                .forEach(quest -> questPanel.getWidgets().add(new QuestPositionableButton((Quest) quest)));
    }
}
