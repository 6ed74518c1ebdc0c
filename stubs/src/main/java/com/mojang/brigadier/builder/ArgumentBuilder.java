// Stand-in for Brigadier's ArgumentBuilder: a node of the command tree.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    final String name;
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;

    ArgumentBuilder(String name) { this.name = name; }

    public T then(ArgumentBuilder<S, ?> child) {
        children.add(child);
        return (T) this;
    }

    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }

    abstract Object parse(String word);

    /** Runs the command that words[index..] lead to; null when they lead to none. */
    public Integer run(String[] words, int index, S source, Map<String, Object> arguments) {
        if (index == words.length) {
            return command == null ? null : command.run(new CommandContext<>(source, arguments));
        }
        // Unlike Brigadier, where the dispatcher parses and executes, this stub walks children
        // depth-first in registration order and runs the first command reached.
        for (ArgumentBuilder<S, ?> child : children) {
            try {
                arguments.put(child.name, child.parse(words[index]));
            } catch (IllegalArgumentException notThisNode) {
                continue;
            }
            Integer result = child.run(words, index + 1, source, arguments);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
