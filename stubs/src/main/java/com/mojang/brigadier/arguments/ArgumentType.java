// Stand-in for Brigadier's ArgumentType: reads a word; throws IllegalArgumentException when it can't.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String word);
}
