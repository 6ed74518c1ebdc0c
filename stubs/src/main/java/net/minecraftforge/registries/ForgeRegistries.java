// Stand-in for Forge's registries: ITEMS maps id to item and back (null when unknown).
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Unknown ids and items give null here; Forge's item registry gives its default, air, instead.
 */
public final class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();

    private ForgeRegistries() {}

    public static final class Registry<V> {
        private final Map<ResourceLocation, V> values = new HashMap<>();
        private final Map<V, ResourceLocation> keys = new HashMap<>();

        public void register(ResourceLocation id, V value) {
            values.put(id, value);
            keys.put(value, id);
        }

        public V getValue(ResourceLocation id) { return values.get(id); }

        public ResourceLocation getKey(V value) { return keys.get(value); }
    }
}
