// Stand-in for Minecraft's registry: keeps the entries it is handed by id, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Registry<T> {

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public Registry(final ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Set<Identifier> keySet() {
        return entries.keySet();
    }

    public T getValue(final Identifier id) {
        return entries.get(id);
    }

    public static <V, T extends V> T register(final Registry<V> registry, final ResourceKey<V> key, final T value) {
        // A repeated id overwrites here; Minecraft's registry throws on duplicates.
        registry.entries.put(key.identifier(), value);
        return value;
    }
}
