package com.dalnenex.turkishmeals.platform;

import com.dalnenex.turkishmeals.TurkishMeals;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Loader-neutral registration contract: domains call {@link #register}, the factory
 * receives the object's full {@link ResourceKey}, and the registered object is returned.
 */
public interface Registrar<T> {

    /**
     * Registers {@code factory(key)} at {@code turkish_meals:<name>} and returns it.
     *
     * @param name       the registry path, e.g. {@code "tomato"}
     * @param factory    builds the object from its own registry key
     * @param <V>        the concrete type the caller needs back
     * @return the registered object
     */
    <V extends T> V register(String name, Function<ResourceKey<T>, V> factory);

    /** Writer that registers straight into the given registry. */
    static <T> Registrar<T> direct(final Registry<T> registry) {
        // Writes straight into a live registry, so it must be used while that registry still
        // accepts new entries.
        return new Registrar<T>() {
            @Override
            public <V extends T> V register(final String name,
                                            final Function<ResourceKey<T>, V> factory) {
                // registry.key() gives the key of the target registry, so the entry key always
                // belongs to it.
                ResourceKey<T> key = ResourceKey.create(registry.key(), TurkishMeals.id(name));
                V value = factory.apply(key);
                // The key passed to the factory is also the entry key, which keeps the object's id
                // and its registry entry in step.
                Registry.register(registry, key, value);
                return value;
            }
        };
    }
}
