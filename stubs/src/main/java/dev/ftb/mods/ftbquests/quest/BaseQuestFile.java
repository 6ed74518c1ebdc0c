// Stand-in for FTB Quests' quest file: its objects by id.
package dev.ftb.mods.ftbquests.quest;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseQuestFile {
    public final Map<Long, QuestObject> objects = new LinkedHashMap<>();

    public QuestObject get(long id) { return objects.get(id); }
}
