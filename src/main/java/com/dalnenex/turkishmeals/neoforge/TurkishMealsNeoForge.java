/*
 * Wires the mod into NeoForge's registration and component events. The constructor subscribes one
 * listener to RegisterEvent, which runs once per registry. For the block, item and creative-tab
 * registries, that listener hands ModBlocks, ModItems or ModCreativeTabs an adapter that builds
 * each object's key and passes the object to the event helper. ModItems reads ModBlocks.TOMATOES,
 * so the block registry has to be handled before the item registry. A nested subscriber later adds
 * compost values to the tomato and its seeds once those item fields are filled.
 */
package com.dalnenex.turkishmeals.neoforge;

import com.dalnenex.turkishmeals.TurkishMeals;
import com.dalnenex.turkishmeals.platform.Registrar;
import com.dalnenex.turkishmeals.registry.ModBlocks;
import com.dalnenex.turkishmeals.registry.ModCreativeTabs;
import com.dalnenex.turkishmeals.registry.ModItems;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.component.Compostable;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * NeoForge entry point: registers blocks, items and the creative tab through a
 * {@link Registrar} backed by {@link RegisterEvent}.
 */
@Mod(TurkishMeals.MOD_ID)
public final class TurkishMealsNeoForge {

    public TurkishMealsNeoForge(final IEventBus modBus) {
        modBus.addListener(TurkishMealsNeoForge::register);
    }

    /**
     * Each event.register call runs its lambda only when the event is for that registry key, so
     * each domain class registers exactly once per registry.
     */
    private static void register(final RegisterEvent event) {
        event.register(Registries.BLOCK, helper ->
                ModBlocks.register(registrar(Registries.BLOCK, helper)));
        event.register(Registries.ITEM, helper ->
                ModItems.register(registrar(Registries.ITEM, helper)));
        event.register(Registries.CREATIVE_MODE_TAB, helper ->
                ModCreativeTabs.register(registrar(Registries.CREATIVE_MODE_TAB, helper)));
    }

    /**
     * Adapts the event's helper to the loader-neutral Registrar, so the domain classes never see
     * NeoForge types.
     */
    private static <T> Registrar<T> registrar(final ResourceKey<? extends Registry<T>> registry,
                                              final RegisterEvent.RegisterHelper<T> helper) {
        return new Registrar<T>() {
            @Override
            public <V extends T> V register(final String name,
                                            final Function<ResourceKey<T>, V> factory) {
                // The key is built before the object exists because the factory needs it, for
                // example to set the id on block or item properties before the constructor runs.
                ResourceKey<T> key = ResourceKey.create(registry, TurkishMeals.id(name));
                V value = factory.apply(key);
                helper.register(key, value);
                return value;
            }
        };
    }

    /**
     * Assigns the compostable components of the tomato and its seeds through
     * {@link ModifyDefaultComponentsEvent}.
     */
    @EventBusSubscriber(modid = TurkishMeals.MOD_ID)
    static final class Compostables {

        /**
         * Reads ModItems.TOMATO and TOMATO_SEEDS, which stay null until the item registry has run.
         */
        @SubscribeEvent
        static void modifyDefaultComponents(final ModifyDefaultComponentsEvent event) {
            // The tomato gets the medium compost tier and its seeds the low tier.
            event.modify(ModItems.TOMATO, (b, registries, item) ->
                    b.set(DataComponents.COMPOSTABLE, new Compostable(ContextIntProviders.COMPOSTABLE_MEDIUM)));
            event.modify(ModItems.TOMATO_SEEDS, (b, registries, item) ->
                    b.set(DataComponents.COMPOSTABLE, new Compostable(ContextIntProviders.COMPOSTABLE_LOW)));
        }
    }
}
