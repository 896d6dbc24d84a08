// Stand-in for Fabric API's loot table source: the game's own table, or one from a data pack.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    /**
     * Fabric also has MOD and REPLACED, and its isBuiltin is true for MOD too.
     */
    VANILLA, DATA_PACK;

    public boolean isBuiltin() {
        return this == VANILLA;
    }
}
