// Stand-in for FTB Quests' QuestObjectBase: an object's id, and its hex code.
package dev.ftb.mods.ftbquests.quest;

public class QuestObjectBase {
    public final long id;

    public QuestObjectBase(long id) { this.id = id; }

    public static String getCodeString(long id) { return String.format("%016X", id); }

    /** The id that a hex code stands for; 0 when it does not parse. */
    public static long parseCodeString(String code) {
        try {
            return Long.parseUnsignedLong(code, 16);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
