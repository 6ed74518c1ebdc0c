// Stand-in for FTB Quests' quest button in the book.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftbquests.quest.Movable;

public class QuestPositionableButton extends Widget {
    private final Movable movable;

    public QuestPositionableButton(Movable movable) { this.movable = movable; }

    public Movable moveAndDeleteFocus() { return movable; }
}
