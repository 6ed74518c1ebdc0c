// Stand-in for Minecraft's Screen: a plain open screen.
package net.minecraft.client.gui.screens;

public class Screen {}
