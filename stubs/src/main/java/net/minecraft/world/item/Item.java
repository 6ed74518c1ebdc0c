// Stand-in for Minecraft's Item: an item type and its name.
package net.minecraft.world.item;

public class Item {
    final String name;

    public Item(String name) { this.name = name; }
}
