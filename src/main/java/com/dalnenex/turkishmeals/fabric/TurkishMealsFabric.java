/*
 * Sets up the mod's common startup on Fabric. It registers blocks, items and creative tabs into
 * the built-in registries, and adds a tomato-seed drop pool to the built-in short and tall grass
 * loot tables. Default compost components for the tomato and its seeds are registered when the
 * class is initialized, which happens before Fabric can call onInitialize on an instance.
 */
package com.dalnenex.turkishmeals.fabric;

import com.dalnenex.turkishmeals.TurkishMeals;
import com.dalnenex.turkishmeals.platform.Registrar;
import com.dalnenex.turkishmeals.registry.ModBlocks;
import com.dalnenex.turkishmeals.registry.ModCreativeTabs;
import com.dalnenex.turkishmeals.registry.ModItems;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.Compostable;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.NestedLootTable;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public final class TurkishMealsFabric implements ModInitializer {

    // Vanilla grass loot tables that also get the tomato seed drop.
    private static final Set<String> GRASS = Set.of(
            "minecraft:blocks/short_grass", "minecraft:blocks/tall_grass");

    /**
     * Key of the mod's own seed loot table; it is only looked up when a grass table is modified.
     */
    private static final ResourceKey<LootTable> SEEDS_FROM_GRASS = ResourceKey.create(
            Registries.LOOT_TABLE, TurkishMeals.id("gameplay/tomato_seeds_from_grass"));

    @Override
    public void onInitialize() {
        ModBlocks.register(Registrar.direct(BuiltInRegistries.BLOCK));
        ModItems.register(Registrar.direct(BuiltInRegistries.ITEM));
        ModCreativeTabs.register(Registrar.direct(BuiltInRegistries.CREATIVE_MODE_TAB));

        // The seed drop is added as a nested loot table in its own pool, leaving the
        // built-in pools untouched.
        LootTableEvents.MODIFY.register((key, table, source, registries) -> {
            // The identifier prints as "namespace:path", for example
            // "minecraft:blocks/short_grass", which is the form the GRASS entries use.
            String id = key.identifier().toString();
            // Tables from data packs are skipped, so a pack that replaces the grass drops does not
            // get the extra pool.
            if (source.isBuiltin() && GRASS.contains(id)) {
                // getOrThrow fails if the seed table is absent from the loot table registry.
                table.withPool(LootPool.lootPool().add(
                        NestedLootTable.lootTableReference(
                                registries.lookupOrThrow(Registries.LOOT_TABLE).getOrThrow(SEEDS_FROM_GRASS))));
            }
        });
    }

    // Registers the default compostable components for the tomato and its seeds when the class loads.
    private static final boolean COMPOSTABLES = registerCompostables();

    /**
     * The return value exists only so the call can initialize a static field.
     */
    private static boolean registerCompostables() {
        DefaultItemComponentEvents.MODIFY.register(context -> {
            // The tomato gets the medium compost chance and its seeds get the low one.
            context.modify(ModItems.TOMATO, b -> b.set(
                    DataComponents.COMPOSTABLE, new Compostable(ContextIntProviders.COMPOSTABLE_MEDIUM)));
            context.modify(ModItems.TOMATO_SEEDS, b -> b.set(
                    DataComponents.COMPOSTABLE, new Compostable(ContextIntProviders.COMPOSTABLE_LOW)));
        });
        return true;
    }
}
