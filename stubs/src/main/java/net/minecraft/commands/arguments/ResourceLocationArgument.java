// Stand-in for Minecraft's ResourceLocationArgument: a command word read as an id.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.resources.ResourceLocation;

public final class ResourceLocationArgument {
    private ResourceLocationArgument() {}

    /**
     * Any word becomes an id with no character check, unlike Minecraft, which rejects invalid ids.
     */
    public static ArgumentType<ResourceLocation> m_106984_() { return ResourceLocation::new; }

    public static ResourceLocation m_107011_(CommandContext<?> context, String name) {
        return context.getArgument(name, ResourceLocation.class);
    }
}
