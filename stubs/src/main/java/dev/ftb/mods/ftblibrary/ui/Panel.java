// Stand-in for FTB Library's Panel: a widget holding widgets.
package dev.ftb.mods.ftblibrary.ui;

import java.util.ArrayList;
import java.util.List;

public class Panel extends Widget {
    private final List<Widget> widgets = new ArrayList<>();

    public List<Widget> getWidgets() { return widgets; }
}
