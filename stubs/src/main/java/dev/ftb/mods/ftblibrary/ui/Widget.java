// Stand-in for FTB Library's Widget: a part of a screen, which the mouse may be over.
package dev.ftb.mods.ftblibrary.ui;

public class Widget {
    public boolean mouseOver;

    /**
     * Reads a flag the host sets, whereas FTB Library works this out from the mouse position.
     */
    public boolean isMouseOver() { return mouseOver; }
}
