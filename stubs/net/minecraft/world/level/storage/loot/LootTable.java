// Stand-in for Minecraft's loot table: its builder keeps the pools it is handed.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public final class LootTable {

    private LootTable() {}

    public static final class Builder {

        private final List<LootPool.Builder> pools = new ArrayList<>();

        public Builder withPool(final LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        /**
         * Hands out the live list, which Minecraft's builder does not expose.
         */
        public List<LootPool.Builder> pools() {
            return pools;
        }
    }
}
