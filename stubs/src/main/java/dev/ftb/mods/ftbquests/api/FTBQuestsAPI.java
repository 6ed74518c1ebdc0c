// Stand-in for FTB Quests' API: one quest file serves both sides in this host.
package dev.ftb.mods.ftbquests.api;

import dev.ftb.mods.ftbquests.quest.BaseQuestFile;

public final class FTBQuestsAPI {
    private static final FTBQuestsAPI API = new FTBQuestsAPI();
    private final BaseQuestFile file = new BaseQuestFile();

    public static FTBQuestsAPI api() { return API; }

    public BaseQuestFile getQuestFile(boolean isClient) { return file; }
}
