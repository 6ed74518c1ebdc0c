// Stand-in for Minecraft's container screen, with Forge's getSlotUnderMouse().
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T> extends Screen {
    private final Slot slotUnderMouse;

    public AbstractContainerScreen(Slot slotUnderMouse) { this.slotUnderMouse = slotUnderMouse; }

    /**
     * Fixed at construction; the game tracks the hovered slot as the mouse moves.
     */
    public Slot getSlotUnderMouse() { return slotUnderMouse; }
}
