// Stand-in for Minecraft's CompoundTag: named string values, printed as {name=value, ...}.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundTag extends LinkedHashMap<String, String> {}
