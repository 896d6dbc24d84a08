/*
 * Loads the mod once through Start.fabric with two built-in grass tables, a data-pack copy of one
 * of them and an unrelated table. It then checks the shared registries, which tables gained the
 * seed pool, and the compost chances that the component event set.
 */
package com.dalnenex.turkishmeals.fabric;

import static org.junit.jupiter.api.Assertions.*;

import com.dalnenex.turkishmeals.TurkishMeals;
import com.dalnenex.turkishmeals.registry.ModItems;
import com.dalnenex.turkishmeals.start.Start;

import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod through its Fabric entry points and checks what they register and hook. */
class TurkishMealsFabricTest {

    /**
     * Shared by all tests and keyed by the arguments as passed, prefix included.
     */
    private static Map<String, LootTable.Builder> tables;

    @BeforeAll
    static void load() throws Exception {
        tables = Start.fabric("minecraft:blocks/short_grass", "minecraft:blocks/tall_grass",
                "datapack:minecraft:blocks/short_grass", "minecraft:blocks/dirt");
    }

    @Test
    void loadingFillsTheRegistries() {
        assertEquals(List.of(TurkishMeals.id("tomatoes")), List.copyOf(BuiltInRegistries.BLOCK.keySet()));
        // Registering an id again replaces its entry, so this count holds even if the mod was
        // loaded earlier in the same JVM.
        assertEquals(22, BuiltInRegistries.ITEM.keySet().size());
        assertEquals(List.of(TurkishMeals.id("main")), List.copyOf(BuiltInRegistries.CREATIVE_MODE_TAB.keySet()));
    }

    @Test
    void onlyBuiltInGrassTablesGetTheSeedPool() {
        for (String grass : List.of("minecraft:blocks/short_grass", "minecraft:blocks/tall_grass")) {
            List<LootPool.Builder> pools = tables.get(grass).pools();
            // Each grass table has exactly one pool, whose only entry points to the mod's seed
            // table.
            assertEquals(1, pools.size(), grass);
            assertEquals(List.of(TurkishMeals.id("gameplay/tomato_seeds_from_grass")), pools.get(0).entries().stream()
                    .map(entry -> entry.table().key().identifier()).toList());
        }
        // The data-pack copy stays empty, so the hook depends on the source and not just the id.
        // Dirt shows that non-grass tables are left alone.
        assertTrue(tables.get("datapack:minecraft:blocks/short_grass").pools().isEmpty());
        assertTrue(tables.get("minecraft:blocks/dirt").pools().isEmpty());
    }

    @Test
    void tomatoAndItsSeedsCompost() {
        assertEquals(ContextIntProviders.COMPOSTABLE_MEDIUM, ModItems.TOMATO.components().get(DataComponents.COMPOSTABLE).chance());
        assertEquals(ContextIntProviders.COMPOSTABLE_LOW, ModItems.TOMATO_SEEDS.components().get(DataComponents.COMPOSTABLE).chance());
    }
}
