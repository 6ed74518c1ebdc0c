// Stand-in for Minecraft's CompoundTag: named string values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

/**
 * Values are plain strings only, unlike Minecraft's CompoundTag, which holds typed tags.
 */
public class CompoundTag extends LinkedHashMap<String, String> {}
