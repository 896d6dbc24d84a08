// Stand-in for Minecraft's loot entry that rolls another loot table.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.core.Holder;
import net.minecraft.world.level.storage.loot.LootTable;

public record NestedLootTable(Holder.Reference<LootTable> table) {

    public static NestedLootTable lootTableReference(final Holder.Reference<LootTable> table) {
        return new NestedLootTable(table);
    }
}
