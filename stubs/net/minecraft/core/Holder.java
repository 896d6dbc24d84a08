// Stand-in for Minecraft's registry holder; a reference names the entry by its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {

    /**
     * Holds only a key here; Minecraft's reference also binds a value.
     */
    record Reference<T>(ResourceKey<T> key) implements Holder<T> {
    }
}
