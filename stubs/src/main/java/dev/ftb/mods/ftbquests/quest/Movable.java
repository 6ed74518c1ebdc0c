// Stand-in for FTB Quests' Movable: something placed in the book.
package dev.ftb.mods.ftbquests.quest;

public interface Movable {
    long getMovableID();
}
