// Stand-in for Forge's NetworkRegistry: makes channels and keeps their names.
package net.minecraftforge.network;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Records each channel's name; unlike Forge, ignores the version supplier and both
 * accepted-version predicates.
 */
public final class NetworkRegistry {
    public static final Set<ResourceLocation> CHANNELS = new HashSet<>();

    private NetworkRegistry() {}

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        CHANNELS.add(name);
        return new SimpleChannel(name);
    }

    public static Predicate<String> acceptMissingOr(String version) {
        return remote -> remote == null || remote.equals(version);
    }
}
