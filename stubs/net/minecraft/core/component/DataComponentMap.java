// Stand-in for Minecraft's component map: its builder keeps each value set, by type.
package net.minecraft.core.component;

import java.util.HashMap;
import java.util.Map;

public final class DataComponentMap {

    private DataComponentMap() {}

    public static final class Builder {

        private final Map<DataComponentType<?>, Object> values = new HashMap<>();

        public <T> Builder set(final DataComponentType<T> type, final T value) {
            values.put(type, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(final DataComponentType<T> type) {
            return (T) values.get(type);
        }
    }
}
