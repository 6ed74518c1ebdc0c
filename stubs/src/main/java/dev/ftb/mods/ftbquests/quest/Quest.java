// Stand-in for FTB Quests' Quest: a titled quest in the book.
package dev.ftb.mods.ftbquests.quest;

import net.minecraft.network.chat.Component;

public class Quest extends QuestObject implements Movable {
    private final Component title;

    public Quest(long id, Component title) {
        super(id);
        this.title = title;
    }

    public Component getTitle() { return title; }

    @Override
    public long getMovableID() { return id; }
}
