// Stand-in for NeoForge's registry event: fired once per registry; only consumers for that registry run.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {

    private final Registry<?> registry;

    public RegisterEvent(final Registry<?> registry) {
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(final ResourceKey<? extends Registry<T>> registryKey, final Consumer<RegisterHelper<T>> consumer) {
        if (registry.key().equals(registryKey)) {
            Registry<T> target = (Registry<T>) registry;
            consumer.accept((key, value) -> Registry.register(target, key, value));
        }
    }

    public interface RegisterHelper<T> {
        void register(ResourceKey<T> key, T value);
    }
}
