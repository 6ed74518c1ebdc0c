// Stand-in for Minecraft's ChatFormatting: the colours ItemChat uses.
package net.minecraft;

public enum ChatFormatting { YELLOW, RED, GREEN, GOLD, AQUA, GRAY, DARK_GRAY }
