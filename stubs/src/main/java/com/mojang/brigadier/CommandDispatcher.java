// Stand-in for Brigadier's CommandDispatcher: the command tree, parsed and run word by word.
package com.mojang.brigadier;

import java.util.HashMap;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /** Runs the command; throws IllegalArgumentException when the input matches none. */
    public int execute(String input, S source) {
        Integer result = root.run(input.trim().split(" +"), 0, source, new HashMap<>());
        if (result == null) {
            throw new IllegalArgumentException("未知或不完整的命令：" + input);
        }
        return result;
    }
}
