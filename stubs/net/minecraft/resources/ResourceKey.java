// Stand-in for Minecraft's resource key: an entry's id within the registry that it belongs to.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(Identifier registry, Identifier identifier) {

    public static <T> ResourceKey<T> create(final ResourceKey<? extends Registry<T>> registryKey, final Identifier id) {
        return new ResourceKey<>(registryKey.identifier(), id);
    }
}
