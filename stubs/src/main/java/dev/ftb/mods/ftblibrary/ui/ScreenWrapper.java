// Stand-in for FTB Library's ScreenWrapper: the Minecraft screen around an FTB gui.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.screens.Screen;

public class ScreenWrapper extends Screen implements IScreenWrapper {
    private final Widget gui;

    public ScreenWrapper(Widget gui) { this.gui = gui; }

    @Override
    public Widget getGui() { return gui; }
}
