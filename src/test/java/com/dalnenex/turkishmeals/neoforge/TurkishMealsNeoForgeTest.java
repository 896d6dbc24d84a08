/*
 * Loads the mod once through Start.neoforge, then checks the registries its events filled and the
 * compost chances set by the component event.
 */
package com.dalnenex.turkishmeals.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import com.dalnenex.turkishmeals.TurkishMeals;
import com.dalnenex.turkishmeals.registry.ModItems;
import com.dalnenex.turkishmeals.start.Start;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod on a NeoForge event bus and checks what its events register and set. */
class TurkishMealsNeoForgeTest {

    @BeforeAll
    static void load() throws Exception {
        // Fills the static registries before any test reads them.
        Start.neoforge();
    }

    @Test
    void eachRegisterEventFillsOnlyItsOwnRegistry() {
        assertEquals(List.of(TurkishMeals.id("tomatoes")), List.copyOf(BuiltInRegistries.BLOCK.keySet()));
        assertEquals(22, BuiltInRegistries.ITEM.keySet().size());
        assertEquals(List.of(TurkishMeals.id("main")), List.copyOf(BuiltInRegistries.CREATIVE_MODE_TAB.keySet()));

        // A second instance on a fresh bus gets only the listeners its constructor adds, since
        // nested subscriber classes are not registered here.
        IEventBus bus = BusBuilder.builder().build();
        new TurkishMealsNeoForge(bus);
        Registry<LootTable> other = new Registry<>(Registries.LOOT_TABLE);
        // Posting for an unrelated loot-table registry must leave it empty, so the mod's listeners
        // act only on the registry each event names.
        bus.post(new RegisterEvent(other));
        assertTrue(other.keySet().isEmpty());
    }

    @Test
    void componentEventSetsTheCompostTiers() {
        // These values come from ModifyDefaultComponentsEvent, which Start.neoforge posts last.
        assertEquals(ContextIntProviders.COMPOSTABLE_MEDIUM, ModItems.TOMATO.components().get(DataComponents.COMPOSTABLE).chance());
        assertEquals(ContextIntProviders.COMPOSTABLE_LOW, ModItems.TOMATO_SEEDS.components().get(DataComponents.COMPOSTABLE).chance());
    }
}
