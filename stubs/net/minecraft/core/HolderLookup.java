// Stand-in for Minecraft's registry lookups; the loader that fires an event hands one in.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {

    interface Provider {
        <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> registryKey);
    }

    interface RegistryLookup<T> {
        Holder.Reference<T> getOrThrow(ResourceKey<T> key);
    }
}
