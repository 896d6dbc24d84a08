// Stand-in for Minecraft's loot pool: its builder keeps the entries it is handed.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.storage.loot.entries.NestedLootTable;

public final class LootPool {

    private LootPool() {}

    public static Builder lootPool() {
        return new Builder();
    }

    public static final class Builder {

        private final List<NestedLootTable> entries = new ArrayList<>();

        public Builder add(final NestedLootTable entry) {
            entries.add(entry);
            return this;
        }

        /**
         * Hands out the live list, which Minecraft's builder does not expose.
         */
        public List<NestedLootTable> entries() {
            return entries;
        }
    }
}
