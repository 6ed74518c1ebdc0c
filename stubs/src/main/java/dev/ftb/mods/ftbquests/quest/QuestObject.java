// Stand-in for FTB Quests' QuestObject.
package dev.ftb.mods.ftbquests.quest;

public class QuestObject extends QuestObjectBase {
    public QuestObject(long id) { super(id); }
}
