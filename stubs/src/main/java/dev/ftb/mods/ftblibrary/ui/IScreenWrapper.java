// Stand-in for FTB Library's IScreenWrapper: a Minecraft screen that shows an FTB gui.
package dev.ftb.mods.ftblibrary.ui;

public interface IScreenWrapper {
    Widget getGui();
}
